/*
 * Translates Android layout resource ids into binding objects for the app's 36 bound layouts, and
 * translates root view tags back into layout ids. getDataBinder first maps an R.layout id to a
 * small local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then switches on that constant,
 * checks that the root view's tag is the exact string for that layout and constructs the matching
 * binding class. getLayoutId runs the reverse path through InnerLayoutIdLookup, and
 * convertBrIdToString reads InnerBrLookup. All lookup tables are static and filled once by static
 * initializers, and the shown methods only read them.
 */
package com.calririx.customtable;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.calririx.customtable.databinding.ActivityAllorderBindingImpl;
import com.calririx.customtable.databinding.ActivityConfirmOrderBindingImpl;
import com.calririx.customtable.databinding.ActivityCustomerinfoBindingImpl;
import com.calririx.customtable.databinding.ActivityLoginBindingImpl;
import com.calririx.customtable.databinding.ActivityMainBindingImpl;
import com.calririx.customtable.databinding.ActivityMeasureBindingImpl;
import com.calririx.customtable.databinding.ActivityMineBindingImpl;
import com.calririx.customtable.databinding.ActivityMyDesginBindingImpl;
import com.calririx.customtable.databinding.ActivityMyOrderBindingImpl;
import com.calririx.customtable.databinding.ActivityOrderDetailBindingImpl;
import com.calririx.customtable.databinding.ActivitySettingBindingImpl;
import com.calririx.customtable.databinding.ActivityUnityBindingImpl;
import com.calririx.customtable.databinding.BaseTitleBindingImpl;
import com.calririx.customtable.databinding.FragmentCustomBindingImpl;
import com.calririx.customtable.databinding.FragmentHomeBindingImpl;
import com.calririx.customtable.databinding.FragmentMeasureDataBindingImpl;
import com.calririx.customtable.databinding.FragmentMineBindingImpl;
import com.calririx.customtable.databinding.FragmentOrderListBindingImpl;
import com.calririx.customtable.databinding.FragmentTrainBindingImpl;
import com.calririx.customtable.databinding.HomeBannerAdapter2BindingImpl;
import com.calririx.customtable.databinding.HomeBannerAdapterBindingImpl;
import com.calririx.customtable.databinding.HomeBrandItemBindingImpl;
import com.calririx.customtable.databinding.HomeItemTitleBindingImpl;
import com.calririx.customtable.databinding.HomeNewgoodsItemBindingImpl;
import com.calririx.customtable.databinding.MeasureBaseInfoBindingImpl;
import com.calririx.customtable.databinding.MeasureDataItemDataBindingImpl;
import com.calririx.customtable.databinding.MeasureDataItemDataPreBindingImpl;
import com.calririx.customtable.databinding.MeasureDataItemTitleBindingImpl;
import com.calririx.customtable.databinding.MeasureItemTitleBindingImpl;
import com.calririx.customtable.databinding.MeasureOtherRvItem1BindingImpl;
import com.calririx.customtable.databinding.MeasureOtherRvItem2BindingImpl;
import com.calririx.customtable.databinding.MeasureOtherRvItem3BindingImpl;
import com.calririx.customtable.databinding.MeasureOtherSimpleInfoBindingImpl;
import com.calririx.customtable.databinding.MeasureSignatureItemBindingImpl;
import com.calririx.customtable.databinding.OrderTableItemBindingImpl;
import com.calririx.customtable.databinding.WindowRuleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants run from 1 to 36 with no 0, because SparseIntArray.get returns 0 for an
   * absent key. getDataBinder relies on that: it treats 0 as a layout not handled here and
   * anything above 0 as a known layout.
   */
  private static final int LAYOUT_ACTIVITYALLORDER = 1;

  private static final int LAYOUT_ACTIVITYCONFIRMORDER = 2;

  private static final int LAYOUT_ACTIVITYCUSTOMERINFO = 3;

  private static final int LAYOUT_ACTIVITYLOGIN = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYMEASURE = 6;

  private static final int LAYOUT_ACTIVITYMINE = 7;

  private static final int LAYOUT_ACTIVITYMYDESGIN = 8;

  private static final int LAYOUT_ACTIVITYMYORDER = 9;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 10;

  private static final int LAYOUT_ACTIVITYSETTING = 11;

  private static final int LAYOUT_ACTIVITYUNITY = 12;

  private static final int LAYOUT_BASETITLE = 13;

  private static final int LAYOUT_FRAGMENTCUSTOM = 14;

  private static final int LAYOUT_FRAGMENTHOME = 15;

  private static final int LAYOUT_FRAGMENTMEASUREDATA = 16;

  private static final int LAYOUT_FRAGMENTMINE = 17;

  private static final int LAYOUT_FRAGMENTORDERLIST = 18;

  private static final int LAYOUT_FRAGMENTTRAIN = 19;

  private static final int LAYOUT_HOMEBANNERADAPTER = 20;

  private static final int LAYOUT_HOMEBANNERADAPTER2 = 21;

  private static final int LAYOUT_HOMEBRANDITEM = 22;

  private static final int LAYOUT_HOMEITEMTITLE = 23;

  private static final int LAYOUT_HOMENEWGOODSITEM = 24;

  private static final int LAYOUT_MEASUREBASEINFO = 25;

  private static final int LAYOUT_MEASUREDATAITEMDATA = 26;

  private static final int LAYOUT_MEASUREDATAITEMDATAPRE = 27;

  private static final int LAYOUT_MEASUREDATAITEMTITLE = 28;

  private static final int LAYOUT_MEASUREITEMTITLE = 29;

  private static final int LAYOUT_MEASUREOTHERRVITEM1 = 30;

  private static final int LAYOUT_MEASUREOTHERRVITEM2 = 31;

  private static final int LAYOUT_MEASUREOTHERRVITEM3 = 32;

  private static final int LAYOUT_MEASUREOTHERSIMPLEINFO = 33;

  private static final int LAYOUT_MEASURESIGNATUREITEM = 34;

  private static final int LAYOUT_ORDERTABLEITEM = 35;

  /**
   * Adding a bound layout takes four matching edits: a new constant above, an entry in
   * INTERNAL_LAYOUT_ID_LOOKUP, a case in the first getDataBinder switch and a tag entry in
   * InnerLayoutIdLookup. Leaving out the case makes a known layout fall through to null, and
   * leaving out the tag entry makes getLayoutId return 0 for it.
   */
  private static final int LAYOUT_WINDOWRULE = 36;

  /**
   * Maps each R.layout resource id (key) to one local constant (value). The initial capacity of 36
   * equals the number of entries put below, so the array need not grow while being filled;
   * SparseIntArray keeps its keys sorted and finds them by binary search.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(36);

  static {
    // Runs once when the class is initialised, before any getDataBinder call can read the table.
    // Each line pairs a layout resource with the constant of the same name; two layouts must never
    // share a constant, or the switch would build the wrong binding class for one of them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_allorder, LAYOUT_ACTIVITYALLORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_order, LAYOUT_ACTIVITYCONFIRMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customerinfo, LAYOUT_ACTIVITYCUSTOMERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_measure, LAYOUT_ACTIVITYMEASURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine, LAYOUT_ACTIVITYMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_desgin, LAYOUT_ACTIVITYMYDESGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_order, LAYOUT_ACTIVITYMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unity, LAYOUT_ACTIVITYUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_title, LAYOUT_BASETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_custom, LAYOUT_FRAGMENTCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_measure_data, LAYOUT_FRAGMENTMEASUREDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_list, LAYOUT_FRAGMENTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_train, LAYOUT_FRAGMENTTRAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_banner_adapter, LAYOUT_HOMEBANNERADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_banner_adapter2, LAYOUT_HOMEBANNERADAPTER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_brand_item, LAYOUT_HOMEBRANDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_title, LAYOUT_HOMEITEMTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_newgoods_item, LAYOUT_HOMENEWGOODSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.measure_base_info, LAYOUT_MEASUREBASEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.measure_data_item_data, LAYOUT_MEASUREDATAITEMDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.measure_data_item_data_pre, LAYOUT_MEASUREDATAITEMDATAPRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.measure_data_item_title, LAYOUT_MEASUREDATAITEMTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.measure_item_title, LAYOUT_MEASUREITEMTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.measure_other_rv_item1, LAYOUT_MEASUREOTHERRVITEM1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.measure_other_rv_item2, LAYOUT_MEASUREOTHERRVITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.measure_other_rv_item3, LAYOUT_MEASUREOTHERRVITEM3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.measure_other_simple_info, LAYOUT_MEASUREOTHERSIMPLEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.measure_signature_item, LAYOUT_MEASURESIGNATUREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_table_item, LAYOUT_ORDERTABLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.window_rule, LAYOUT_WINDOWRULE);
  }

  /**
   * Builds the binding for a single root view. The path is resource id to local constant, then a
   * tag check, then construction; the tag is read only for layouts this class knows, so an unknown
   * layout id returns null without touching the view. For a known layout every case either returns
   * a new binding or throws, so this method never returns null for one of the 36 layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: a layoutId not put in the table gives 0, skips the block and returns null;
    // R.layout.fragment_home gives 15 and goes on to the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view must already carry its layout tag, because the binding class is chosen by
      // both the resource id and this tag, and the two have to agree.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is reported with a plain RuntimeException, not the
        // IllegalArgumentException used for a wrong tag, so a caller catching only
        // IllegalArgumentException does not catch this case.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYALLORDER: {
          // The constant string is compared with equals on the tag object, so a tag that is not a
          // String, or a String that differs in any character, fails. Example: for
          // R.layout.activity_allorder the local id is 1; a tag of "layout/activity_allorder_0"
          // builds ActivityAllorderBindingImpl. A tag of "layout/activity_main_0" throws
          // IllegalArgumentException, whose message includes the received tag.
          if ("layout/activity_allorder_0".equals(tag)) {
            return new ActivityAllorderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_allorder is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIRMORDER: {
          if ("layout/activity_confirm_order_0".equals(tag)) {
            return new ActivityConfirmOrderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMERINFO: {
          if ("layout/activity_customerinfo_0".equals(tag)) {
            return new ActivityCustomerinfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_customerinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEASURE: {
          if ("layout/activity_measure_0".equals(tag)) {
            return new ActivityMeasureBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_measure is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINE: {
          if ("layout/activity_mine_0".equals(tag)) {
            return new ActivityMineBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYDESGIN: {
          if ("layout/activity_my_desgin_0".equals(tag)) {
            return new ActivityMyDesginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_desgin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYORDER: {
          if ("layout/activity_my_order_0".equals(tag)) {
            return new ActivityMyOrderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAIL: {
          if ("layout/activity_order_detail_0".equals(tag)) {
            return new ActivityOrderDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNITY: {
          if ("layout/activity_unity_0".equals(tag)) {
            return new ActivityUnityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_unity is invalid. Received: " + tag);
        }
        case  LAYOUT_BASETITLE: {
          if ("layout/base_title_0".equals(tag)) {
            return new BaseTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for base_title is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOM: {
          if ("layout/fragment_custom_0".equals(tag)) {
            return new FragmentCustomBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEASUREDATA: {
          if ("layout/fragment_measure_data_0".equals(tag)) {
            return new FragmentMeasureDataBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_measure_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERLIST: {
          if ("layout/fragment_order_list_0".equals(tag)) {
            return new FragmentOrderListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRAIN: {
          if ("layout/fragment_train_0".equals(tag)) {
            return new FragmentTrainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_train is invalid. Received: " + tag);
        }
        // home_banner_adapter and home_banner_adapter2 are separate layouts with separate
        // constants, 20 and 21, and separate tags. Their tag strings differ only in the 2, so the
        // exact equals check is what keeps one from being bound with the other's class.
        case  LAYOUT_HOMEBANNERADAPTER: {
          if ("layout/home_banner_adapter_0".equals(tag)) {
            return new HomeBannerAdapterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_banner_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEBANNERADAPTER2: {
          if ("layout/home_banner_adapter2_0".equals(tag)) {
            return new HomeBannerAdapter2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_banner_adapter2 is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEBRANDITEM: {
          if ("layout/home_brand_item_0".equals(tag)) {
            return new HomeBrandItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_brand_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMTITLE: {
          if ("layout/home_item_title_0".equals(tag)) {
            return new HomeItemTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_item_title is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMENEWGOODSITEM: {
          if ("layout/home_newgoods_item_0".equals(tag)) {
            return new HomeNewgoodsItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_newgoods_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MEASUREBASEINFO: {
          if ("layout/measure_base_info_0".equals(tag)) {
            return new MeasureBaseInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for measure_base_info is invalid. Received: " + tag);
        }
        case  LAYOUT_MEASUREDATAITEMDATA: {
          if ("layout/measure_data_item_data_0".equals(tag)) {
            return new MeasureDataItemDataBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for measure_data_item_data is invalid. Received: " + tag);
        }
        case  LAYOUT_MEASUREDATAITEMDATAPRE: {
          if ("layout/measure_data_item_data_pre_0".equals(tag)) {
            return new MeasureDataItemDataPreBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for measure_data_item_data_pre is invalid. Received: " + tag);
        }
        case  LAYOUT_MEASUREDATAITEMTITLE: {
          if ("layout/measure_data_item_title_0".equals(tag)) {
            return new MeasureDataItemTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for measure_data_item_title is invalid. Received: " + tag);
        }
        case  LAYOUT_MEASUREITEMTITLE: {
          if ("layout/measure_item_title_0".equals(tag)) {
            return new MeasureItemTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for measure_item_title is invalid. Received: " + tag);
        }
        case  LAYOUT_MEASUREOTHERRVITEM1: {
          if ("layout/measure_other_rv_item1_0".equals(tag)) {
            return new MeasureOtherRvItem1BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for measure_other_rv_item1 is invalid. Received: " + tag);
        }
        case  LAYOUT_MEASUREOTHERRVITEM2: {
          if ("layout/measure_other_rv_item2_0".equals(tag)) {
            return new MeasureOtherRvItem2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for measure_other_rv_item2 is invalid. Received: " + tag);
        }
        case  LAYOUT_MEASUREOTHERRVITEM3: {
          if ("layout/measure_other_rv_item3_0".equals(tag)) {
            return new MeasureOtherRvItem3BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for measure_other_rv_item3 is invalid. Received: " + tag);
        }
        case  LAYOUT_MEASUREOTHERSIMPLEINFO: {
          if ("layout/measure_other_simple_info_0".equals(tag)) {
            return new MeasureOtherSimpleInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for measure_other_simple_info is invalid. Received: " + tag);
        }
        case  LAYOUT_MEASURESIGNATUREITEM: {
          if ("layout/measure_signature_item_0".equals(tag)) {
            return new MeasureSignatureItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for measure_signature_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERTABLEITEM: {
          if ("layout/order_table_item_0".equals(tag)) {
            return new OrderTableItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_table_item is invalid. Received: " + tag);
        }
        // This is the last case, for local id 36, the highest constant. Any value in
        // INTERNAL_LAYOUT_ID_LOOKUP above 36 would have no case and would make the method return
        // null.
        case  LAYOUT_WINDOWRULE: {
          if ("layout/window_rule_0".equals(tag)) {
            return new WindowRuleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for window_rule is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, meaning the layout id is not one of the 36 entries.
    // Returning null lets the caller treat the layout as not handled by this mapper.
    return null;
  }

  /**
   * Builds a binding from several root views for one layout. It returns null for a null or empty
   * array; for a layout in the table it reads only the tag of views[0] and throws a
   * RuntimeException if that tag is null. The switch has no cases, so whenever the tag is present
   * the method returns null for every layout id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Checked before indexing views[0], so an empty array returns null instead of throwing
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same local-id lookup as the single-view method; an unknown layout id yields 0 and skips the
    // tag read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: maps a tag string such as "layout/fragment_home_0"
   * to R.layout.fragment_home. A null tag returns 0 before the map is touched, and a tag missing
   * from the map also returns 0, so 0 is the single unknown answer.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first use here loads InnerLayoutIdLookup and runs its static initializer, so the
    // 36-entry map is built on the first getLayoutId call rather than together with the outer
    // class.
    Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get gives null for an absent key; testing before returning avoids the
    // NullPointerException that unboxing null into int would throw.
    return layoutId == null ? 0 : layoutId;
  }

  /**
   * Looks up the name of a binding property id. Id 0, the value of BR._all, returns "_all";
   * SparseArray.get returns null for any id not put, so every other id yields null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * The list is built anew on each call, with capacity 1 for its single entry: a new instance of
   * the mapper from the data binding library's baseAdapters package.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the property-id names; its table is built the first time convertBrIdToString
   * reads sKeys. Capacity 2 leaves one spare slot beyond the single entry.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Key 0 with name "_all" matches BR._all; the two must stay equal for
      // convertBrIdToString(BR._all) to return "_all".
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder class for the tag-to-layout table used by getLayoutId. Its keys must be character for
   * character the same strings that getDataBinder compares tags with; otherwise a tag accepted
   * there would map to 0 here, or the reverse.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(36);

    static {
      // Each key is the tag that the matching case in getDataBinder accepts, and each value is the
      // same R.layout id that INTERNAL_LAYOUT_ID_LOOKUP uses as a key, so getDataBinder with
      // getLayoutId(tag) reaches that case. Example: "layout/activity_allorder_0" maps to
      // R.layout.activity_allorder, which INTERNAL_LAYOUT_ID_LOOKUP turns into 1.
      sKeys.put("layout/activity_allorder_0", R.layout.activity_allorder);
      sKeys.put("layout/activity_confirm_order_0", R.layout.activity_confirm_order);
      sKeys.put("layout/activity_customerinfo_0", R.layout.activity_customerinfo);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_measure_0", R.layout.activity_measure);
      sKeys.put("layout/activity_mine_0", R.layout.activity_mine);
      sKeys.put("layout/activity_my_desgin_0", R.layout.activity_my_desgin);
      sKeys.put("layout/activity_my_order_0", R.layout.activity_my_order);
      sKeys.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_unity_0", R.layout.activity_unity);
      sKeys.put("layout/base_title_0", R.layout.base_title);
      sKeys.put("layout/fragment_custom_0", R.layout.fragment_custom);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_measure_data_0", R.layout.fragment_measure_data);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_order_list_0", R.layout.fragment_order_list);
      sKeys.put("layout/fragment_train_0", R.layout.fragment_train);
      sKeys.put("layout/home_banner_adapter_0", R.layout.home_banner_adapter);
      sKeys.put("layout/home_banner_adapter2_0", R.layout.home_banner_adapter2);
      sKeys.put("layout/home_brand_item_0", R.layout.home_brand_item);
      sKeys.put("layout/home_item_title_0", R.layout.home_item_title);
      sKeys.put("layout/home_newgoods_item_0", R.layout.home_newgoods_item);
      sKeys.put("layout/measure_base_info_0", R.layout.measure_base_info);
      sKeys.put("layout/measure_data_item_data_0", R.layout.measure_data_item_data);
      sKeys.put("layout/measure_data_item_data_pre_0", R.layout.measure_data_item_data_pre);
      sKeys.put("layout/measure_data_item_title_0", R.layout.measure_data_item_title);
      sKeys.put("layout/measure_item_title_0", R.layout.measure_item_title);
      sKeys.put("layout/measure_other_rv_item1_0", R.layout.measure_other_rv_item1);
      sKeys.put("layout/measure_other_rv_item2_0", R.layout.measure_other_rv_item2);
      sKeys.put("layout/measure_other_rv_item3_0", R.layout.measure_other_rv_item3);
      sKeys.put("layout/measure_other_simple_info_0", R.layout.measure_other_simple_info);
      sKeys.put("layout/measure_signature_item_0", R.layout.measure_signature_item);
      sKeys.put("layout/order_table_item_0", R.layout.order_table_item);
      // There are 36 entries in all, the same count as INTERNAL_LAYOUT_ID_LOOKUP, so every layout
      // that getDataBinder can build also has a tag that getLayoutId resolves.
      sKeys.put("layout/window_rule_0", R.layout.window_rule);
    }
  }
}
