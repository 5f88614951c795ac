package android.support.v4.view.accessibility;

class AccessibilityNodeProviderStubImpl implements AccessibilityNodeProviderImpl {

   @Override
   public Object newAccessibilityNodeProviderBridge(AccessibilityNodeProviderCompat compat) {
      // Before Jelly Bean there is no platform node provider to hand out.
      return null;
   }
}
