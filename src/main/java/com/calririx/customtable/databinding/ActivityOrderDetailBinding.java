/*
 * Typed access to the activity_order_detail views: a title, an order-state text, an address card,
 * a goods list, an order-info list and a bottom bar with two action texts. The static factories
 * inflate or bind the layout through DataBindingUtil, whose concrete subclass maps the tree and
 * passes every view to the protected constructor. The included title binding is registered as
 * contained, so its rebinds run inside this binding's passes.
 */
package com.calririx.customtable.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calririx.customtable.R;

/**
 * Binding for activity_order_detail: state, address card, goods card, order info card and the
 * bottom bar with its two buttons.
 */
public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressData;

  /**
   * Binding of the included base_title layout, not a view; it is the only member that is itself a
   * binding.
   */
  @NonNull
  public final BaseTitleBinding baseLine;

  @NonNull
  public final TextView btCancleOrder;

  @NonNull
  public final TextView btPay;

  @NonNull
  public final TextView customName;

  @NonNull
  public final TextView customNumber;

  @NonNull
  public final TextView goMeasureDetail;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RecyclerView rvDetaile;

  @NonNull
  public final RecyclerView rvOrderinfo;

  @NonNull
  public final LinearLayout tableAddress;

  @NonNull
  public final LinearLayout tableOrderInfo;

  @NonNull
  public final LinearLayout tableOrderList;

  @NonNull
  public final TextView titlrOrderState;

  /**
   * Parameters follow the alphabetical order of the field names, from addressData to
   * titlrOrderState, not the layout order, so a subclass passes its mapped views out of index
   * order.
   */
  protected ActivityOrderDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView addressData, BaseTitleBinding baseLine, TextView btCancleOrder,
      TextView btPay, TextView customName, TextView customNumber, TextView goMeasureDetail,
      RelativeLayout rlBottom, RecyclerView rvDetaile, RecyclerView rvOrderinfo,
      LinearLayout tableAddress, LinearLayout tableOrderInfo, LinearLayout tableOrderList,
      TextView titlrOrderState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressData = addressData;
    this.baseLine = baseLine;
    // Links the title to this binding as its container, so the title's rebind requests are routed
    // here.
    setContainedBinding(this.baseLine);
    this.btCancleOrder = btCancleOrder;
    this.btPay = btPay;
    this.customName = customName;
    this.customNumber = customNumber;
    this.goMeasureDetail = goMeasureDetail;
    this.rlBottom = rlBottom;
    this.rvDetaile = rvDetaile;
    this.rvOrderinfo = rvOrderinfo;
    this.tableAddress = tableAddress;
    this.tableOrderInfo = tableOrderInfo;
    this.tableOrderList = tableOrderList;
    this.titlrOrderState = titlrOrderState;
  }

  /**
   * Overloads without a component use DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The binding is returned; its root view comes from getRoot() and is attached to root only
    // when attachToRoot is true.
    return DataBindingUtil.<ActivityOrderDetailBinding>inflate(inflater, R.layout.activity_order_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent, the root element's layout attributes have no parent to apply to until
    // the view is added.
    return DataBindingUtil.<ActivityOrderDetailBinding>inflate(inflater, R.layout.activity_order_detail, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated activity_order_detail layout.
   */
  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityOrderDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The existing view must come from activity_order_detail, since that layout id decides which
    // binding class is built and the cast expects this one.
    return (ActivityOrderDetailBinding)bind(bindingComponent, view, R.layout.activity_order_detail);
  }
}
