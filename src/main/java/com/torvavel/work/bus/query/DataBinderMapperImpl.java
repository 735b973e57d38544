/*
 * Maps data-binding layout ids, tags and BR ids for this module, while collectDependencies hands
 * other lookups to the library's base-adapters mapper. Its own tables hold at most one entry, so
 * most lookups return defaults.
 */
package com.torvavel.work.bus.query;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
   /**
    * Created empty and never filled here, so get(layoutId) returns 0 for every id and the tag
    * checks below never throw.
    */
   private static final SparseIntArray tagRequiredLayouts = new SparseIntArray(0);

   public List<DataBinderMapper> collectDependencies() {
      ArrayList<DataBinderMapper> result = new ArrayList<>(1);
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      return result;
   }

   public String convertBrIdToString(int localId) {
      // Yields "_all" for id 0 and null for any id not in the table.
      String tmpBrKey = BrIdLookup.idToName.get(localId);
      return tmpBrKey;
   }

   public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
      if (tagRequiredLayouts.get(layoutId) > 0 && view.getTag() == null) {
         throw new RuntimeException("view must have a tag");
      } else {
         return null;
      }
   }

   public int getLayoutId(String tag) {
      if (tag == null) {
         return 0;
      } else {
         Integer tmpVal = LayoutIdLookup.tagToLayoutId.get(tag);
         // An unknown tag maps to 0, like a null one; the Integer is unboxed only after the null
         // check.
         return tmpVal == null ? 0 : tmpVal;
      }
   }

   public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
      // A null or empty array returns null before views[0] is read.
      if (views != null && views.length != 0) {
         if (tagRequiredLayouts.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
         } else {
            return null;
         }
      } else {
         return null;
      }
   }

   private static class LayoutIdLookup {
      static final HashMap<String, Integer> tagToLayoutId = new HashMap<>(0);
   }

   private static class BrIdLookup {
      static final SparseArray<String> idToName = new SparseArray<>(1);

      static {
         idToName.put(0, "_all");
      }
   }
}
