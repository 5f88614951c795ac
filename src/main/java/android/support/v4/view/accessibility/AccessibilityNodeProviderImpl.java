/*
 * Makes the platform-side provider for a compat provider.
 */
package android.support.v4.view.accessibility;

interface AccessibilityNodeProviderImpl {

   Object newAccessibilityNodeProviderBridge(AccessibilityNodeProviderCompat compat);
}
