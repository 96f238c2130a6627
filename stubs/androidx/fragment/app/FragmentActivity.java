// Stand-in for androidx's FragmentActivity, which Glide only checks for.
package androidx.fragment.app;

/**
 * Has no getSupportFragmentManager, unlike androidx's class.
 */
public class FragmentActivity extends android.app.Activity {}
