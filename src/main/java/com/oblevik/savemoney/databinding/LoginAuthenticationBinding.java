/*
 * Wraps the login_authentication layout: a LinearLayout root holding the AuthContext container and
 * the exitAuth, gotoAuth, messageTv and tipTv text views. inflate builds the tree detached, adds
 * it to the parent only when attachToParent is set, and passes it to bind. bind looks up the five
 * children in declaration order and builds the binding, or throws a NullPointerException naming
 * the first one it could not find. LoginAuthenticationDialog loads the same layout but finds its
 * views directly rather than through this class.
 */
package com.oblevik.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.oblevik.savemoney.R;

public final class LoginAuthenticationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout AuthContext;

  @NonNull
  public final TextView exitAuth;

  @NonNull
  public final TextView gotoAuth;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView tipTv;

  private LoginAuthenticationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout AuthContext, @NonNull TextView exitAuth, @NonNull TextView gotoAuth,
      @NonNull TextView messageTv, @NonNull TextView tipTv) {
    this.rootView = rootView;
    this.AuthContext = AuthContext;
    this.exitAuth = exitAuth;
    this.gotoAuth = gotoAuth;
    this.messageTv = messageTv;
    this.tipTv = tipTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout parameters while the
    // returned root stays the inflated LinearLayout; a null parent with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.login_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginAuthenticationBinding bind(@NonNull View rootView) {
    // Name of the view looked up last; reported if it is missing.
    String missingId;
    // missingId is updated before each lookup, so breaking out reports the view being searched; a
    // layout lacking only tipTv gives a message ending in tipTv.
    missingView: {
      missingId = "AuthContext";
      LinearLayout AuthContext = rootView.findViewById(R.id.AuthContext);
      if (AuthContext == null) {
        break missingView;
      }

      missingId = "exitAuth";
      TextView exitAuth = rootView.findViewById(R.id.exitAuth);
      if (exitAuth == null) {
        break missingView;
      }

      missingId = "gotoAuth";
      TextView gotoAuth = rootView.findViewById(R.id.gotoAuth);
      if (gotoAuth == null) {
        break missingView;
      }

      missingId = "messageTv";
      TextView messageTv = rootView.findViewById(R.id.messageTv);
      if (messageTv == null) {
        break missingView;
      }

      missingId = "tipTv";
      TextView tipTv = rootView.findViewById(R.id.tipTv);
      if (tipTv == null) {
        break missingView;
      }

      return new LoginAuthenticationBinding((LinearLayout) rootView, AuthContext, exitAuth,
          gotoAuth, messageTv, tipTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
