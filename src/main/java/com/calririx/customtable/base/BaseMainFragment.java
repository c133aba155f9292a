package com.calririx.customtable.base;

import android.content.Context;

/**
 * Root fragment of a tab; its host activity implements OnBackToFirstListener, so a back press in a
 * later tab can switch back to the first one.
 */
public class BaseMainFragment extends MySupportFragment {
    protected OnBackToFirstListener mListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnBackToFirstListener) {
            mListener = (OnBackToFirstListener) context;
        } else {
            throw new RuntimeException(context + " must implement OnBackToFirstListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    public interface OnBackToFirstListener {
        void onBackToFirstFragment();
    }
}
