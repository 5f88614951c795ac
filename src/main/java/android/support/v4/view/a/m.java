package android.support.v4.view.a;

class m implements j {

   @Override
   public Object a(i compat) {
      // Before SDK 16 there is no platform node provider to hand out.
      return null;
   }
}
