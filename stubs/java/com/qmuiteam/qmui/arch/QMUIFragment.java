/*
 * Stand-in for QMUIFragment of the QMUI Android "arch" module (not served by any registry we
 * reach), written from this app's callers only (BaseFragment, SaveMoneyFragment,
 * ExpenditureFragment): a Fragment whose view comes from the no-argument onCreateView().
 */
package com.qmuiteam.qmui.arch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class QMUIFragment extends Fragment {

    /**
     * Builds this fragment's view. getLayoutInflater() may be used here.
     */
    protected abstract View onCreateView();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return onCreateView();
    }
}
