// Stand-in for a payment SDK: no payment service can be reached here, so every payment answers unpaid.
package billing;

import android.app.Activity;

/**
 * Pays an order and reports the outcome on the main thread.
 */
public final class Billing {
    public interface Callback {
        void onResult(boolean paid);
    }

    /**
     * Decides the outcome of a payment. Only tests put in one that pays.
     */
    public interface Payer {
        boolean pay(String order, String amount);
    }

    public static Payer payer = (order, amount) -> false;

    private Billing() {
    }

    public static void pay(Activity activity, String order, String amount, Callback callback) {
        boolean paid = payer.pay(order, amount);
        activity.runOnUiThread(() -> callback.onResult(paid));
    }
}
