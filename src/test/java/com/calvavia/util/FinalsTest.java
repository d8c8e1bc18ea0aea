/*
 * Checks that Finals, once its domain is initialised, exposes one centre's settings, builds card
 * addresses from the static customer fields and logs each one, and tracks the current screen. The
 * tests share static state in Finals, CustDto and Timber, so each test sets the customer fields it
 * relies on and removes any tree it plants.
 */
package com.calvavia.util;

import com.calvavia.dto.CustDto;
import com.calvavia.dto.StoreInfo;

import org.junit.BeforeClass;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class FinalsTest {

    /**
     * Runs once before all tests, because the assertions read centre values that initDomain sets.
     */
    @BeforeClass
    public static void setUpCentre() {
        Finals.initDomain();
    }

    @Test
    public void initDomainSetsTheCentreAndItsStore() {
        assertEquals(35, Finals.CENTERID);
        assertEquals(35, Finals.RID);
        assertEquals(11038, Finals.SERVER_PORT);
        assertEquals("샛별교통", Finals.CENTERNAME);
        assertEquals("0320000000", Finals.CALLNUM);
        assertEquals("http://api.example:9010/", Finals.CARD_SERVER);
        assertEquals("incheon", Finals.DB);
        assertEquals(37.456242, Finals.CityHallPx, 0.0);
        assertEquals(126.704895, Finals.CityHallPy, 0.0);
        assertFalse(Finals.CARD_CALL_ENABLED);
        assertFalse(Finals.TEST_USER_NUMBER_USE);
        assertEquals(1, Finals.notUseStoreNameArray.size());
        StoreInfo store = Finals.notUseStoreNameArray.get(0);
        assertEquals("샘플유치원", store.name);
        assertEquals("가상도 가상시 가상동 100", store.address);
        assertTrue(Finals.AGREE_PRIVATE().contains("첫째, 샛별교통 콜택시는"));
        // The location agreement embeds the centre name and call number, with an empty address
        // line.
        assertTrue(Finals.AGREE_LOCA().contains("1. 상 호 : 샛별교통 콜택시\n2. 대표자 : 대표자\n3. 주 소 : \n4. 대표전화 : 0320000000\n"));
    }

    @Test
    public void cardAddressesCarryTheCustomerAndAreLogged() {
        // Captures each logged message in order, so the expected list can be compared whole.
        final List<String> logged = new ArrayList<>();
        Timber.Tree tree = new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                logged.add(message);
            }
        };
        Timber.plant(tree);
        CustDto.custID = "C77";
        CustDto.phonenum = "01099998888";
        try {
            String base = "http://api.example:9010/";
            // For phone 01099998888 the n parameter is abajjjjiiii. Registration uses
            // autoCard.jsp, while the other three use autoGet.do with proc sreg, freg or dreg, and
            // only set-main and remove append cardID.
            String reg = base + "autoCard.jsp?rid=35&proc=mreg&n=abajjjjiiii&custID=C77";
            String check = base + "autoGet.do?rid=35&proc=sreg&n=abajjjjiiii&custID=C77";
            String main = base + "autoGet.do?rid=35&proc=freg&n=abajjjjiiii&custID=C77&cardID=5";
            String remove = base + "autoGet.do?rid=35&proc=dreg&n=abajjjjiiii&custID=C77&cardID=5";
            assertEquals(reg, Finals.CARD_REG_URL());
            assertEquals(check, Finals.CARD_CHECK_URL());
            assertEquals(main, Finals.CARD_SET_MAIN("5"));
            assertEquals(remove, Finals.CARD_REMOVE("5"));
            // Only the registration address is logged with the loadUrl prefix and brackets; the
            // others are logged as DEV followed by the address.
            assertEquals(Arrays.asList("DEV loadUrl [" + reg + "]", "DEV " + check, "DEV " + main, "DEV " + remove), logged);
        } finally {
            // Removing the tree keeps later tests from adding to this list.
            Timber.uproot(tree);
        }
    }

    @Test
    public void noPhoneGivesAnEmptyN() {
        CustDto.custID = "C77";
        CustDto.phonenum = null;
        // A null phone number yields an empty n rather than a failure.
        assertEquals("http://api.example:9010/autoGet.do?rid=35&proc=sreg&n=&custID=C77", Finals.CARD_CHECK_URL());
    }

    @Test
    public void installTextsNameTheApp() {
        assertEquals("샛별교통 (고객용) 택시 추천 안전한 샛별교통 (고객용)을(를) 이용해 보시려면 설치하기를 눌러 주세요.", Finals.KAKAO_INSTALL());
        assertEquals("샛별교통 (고객용) 택시 추천 안전한 샛별교통 (고객용)을(를) 이용해 보시려면 구글 https://play.google.com/ 과 애플 https://apps.apple.com/kr 에서 앱을 설치해 주세요.", Finals.NORMAL_INSTALL());
    }

    @Test
    public void currentScreenStartsAtHomeAndFollowsTheSetting() {
        // Expects HOME as the starting screen, so it holds only if nothing earlier in the run has
        // changed it.
        assertEquals(Finals.CurrentActivity.HOME, Finals.getCurrentActivity());
        Finals.setCurrentActivity(Finals.CurrentActivity.RIDE);
        assertEquals(Finals.CurrentActivity.RIDE, Finals.getCurrentActivity());
    }
}
