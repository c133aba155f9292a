/*
 * Screen that hosts an order list fragment under a title bar with a back button. The static
 * factory builds the launch intent, and onCreate inflates the layout and wires the title. The
 * fragment is added only on a first launch. The activity is also the click listener, and a tap on
 * the back arrow closes it.
 */
package com.calririx.customtable.mine.view;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.calririx.customtable.R;
import com.calririx.customtable.base.BaseActivity;
import com.calririx.customtable.base.CustomVLAPP;
import com.calririx.customtable.databinding.ActivityAllorderBinding;
import com.calririx.customtable.uOrder.view.fragment.OrderListFragment;

public class ALLOrderActivity extends BaseActivity implements View.OnClickListener {
    private ActivityAllorderBinding mBinding = null;

    /**
     * Builds an explicit intent from the application context and puts no extras on it.
     */
    public static Intent newIntent(int sign){
        return new Intent(CustomVLAPP.getInstance(), ALLOrderActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(ALLOrderActivity.this, R.layout.activity_allorder);
        mBinding.baseLine.titleBack.setVisibility(View.VISIBLE);
        mBinding.baseLine.titleBack.setOnClickListener(this);
        mBinding.baseLine.tvTitle.setText("全部订单");
        mBinding.baseLine.tvTitle.setVisibility(View.VISIBLE);

        // This must run after setContentView, because the transaction targets the R.id.fragment
        // container from that layout. A recreated screen gets its list back from the fragment manager.
        if(savedInstanceState == null){
            initView();
        }
    }

    /**
     * Adds the order list, created with the arguments 7 and 0, into the layout's fragment
     * container.
     */
    private void initView(){
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fragment, OrderListFragment.newInstance(7,0))
                .commit();

    }

    @Override
    public void onClick(View v) {
        // Only the title-back view is registered with this listener, so this check just confirms
        // the source before closing.
        if(v.getId() == R.id.title_back){
            finish();
        }
    }
}
