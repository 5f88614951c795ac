package android.support.v4.view.a;

import android.os.Bundle;
import android.support.v4.view.accessibility.AccessibilityNodeInfoCompat;

import java.util.ArrayList;
import java.util.List;

class l implements p {

   final k b;
   final i a;


   l(k provider, i info) {
      this.b = provider;
      this.a = info;
   }

   @Override
   public Object a(int id) {
      // A missing node gives null instead of throwing.
      AccessibilityNodeInfoCompat node = this.a.a(id);
      Object result;
      if(node == null) {
         result = null;
      } else {
         result = node.getImpl();
      }

      return result;
   }

   @Override
   public List<Object> a(String text, int id) {
      // nodes must not be null, since size() is read without a check; the result keeps node order.
      List<AccessibilityNodeInfoCompat> nodes = this.a.a(text, id);
      List<Object> result = new ArrayList<Object>();
      int size = nodes.size();

      for(int index = 0; index < size; ++index) {
         result.add(nodes.get(index).getImpl());
      }

      return result;
   }

   @Override
   public boolean a(int id, int code, Bundle bundle) {
      return this.a.a(id, code, bundle);
   }
}
