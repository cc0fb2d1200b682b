package unnamed;

/**
 * An activity that reports when it is fully drawn (ResultSupplier 18).
 */
public class BaseActivity extends android.app.Activity {
}
