/*
 * Base fragment on QMUIFragment: once the view exists, it passes the root view to the subclass's
 * initEventAndData, where subclasses set up listeners and data.
 */
package com.oblevik.savemoney.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qmuiteam.qmui.arch.QMUIFragment;

public abstract class BaseFragment extends QMUIFragment {
    @Override
    protected View onCreateView() {
        return null;
    }

    protected abstract void initEventAndData(@Nullable View rootView);

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initEventAndData(view);
    }
}
