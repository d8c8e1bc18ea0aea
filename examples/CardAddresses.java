/*
 * Fills the customer fields from the command line, loads the centre settings, then prints the card
 * addresses, both install texts and the current screen before and after setting it.
 */
import com.calvavia.dto.CustDto;
import com.calvavia.util.Finals;

import timber.log.Timber;

/** Does the calling app's part: java -cp target/classes examples/CardAddresses.java <custID> <phone> */
public class CardAddresses {

    public static void main(String[] args) {
        // Card address calls log through Timber, and this tree sends each message to standard
        // output.
        Timber.plant(new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                System.out.println("log: " + message);
            }
        });
        // Both arguments are required, and fewer than two throws ArrayIndexOutOfBoundsException.
        // The card addresses read these static fields when they are built.
        CustDto.custID = args[0];
        CustDto.phonenum = args[1];

        Finals.initDomain();
        System.out.println("centre: " + Finals.CENTERNAME + ", RID " + Finals.RID + ", SERVER_PORT " + Finals.SERVER_PORT);

        System.out.println("register: " + Finals.CARD_REG_URL());
        System.out.println("check: " + Finals.CARD_CHECK_URL());
        System.out.println("set main: " + Finals.CARD_SET_MAIN("7"));
        System.out.println("remove: " + Finals.CARD_REMOVE("7"));

        System.out.println("kakao: " + Finals.KAKAO_INSTALL());
        System.out.println("normal: " + Finals.NORMAL_INSTALL());

        System.out.println("screen at first: " + Finals.getCurrentActivity());
        Finals.setCurrentActivity(Finals.CurrentActivity.CALLING);
        System.out.println("screen now: " + Finals.getCurrentActivity());
    }
}
