package com.telrodor.zcqc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrodor.zcqc.R;
import com.telrodor.zcqc.business.widget.ShowTextView;
import com.telrodor.zcqc.frame.widget.TitleBar;

/**
 * Holds direct references to the views of R.layout.activity_try_buy_order.
 * Every field is set once in the constructor, so the set of views is fixed for the life of the
 * binding.
 * The field names are the shipped build's short names, which TryBuyOrderActivity reads;
 * each view keeps its own id.
 */
public final class ActivityTryBuyOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout A;

  @NonNull
  public final TextView A0;

  @NonNull
  public final LinearLayout B;

  @NonNull
  public final RecyclerView C;

  @NonNull
  public final RecyclerView D;

  @NonNull
  public final RecyclerView V;

  @NonNull
  public final RecyclerView W;

  @NonNull
  public final RecyclerView X;

  @NonNull
  public final RecyclerView Y;

  @NonNull
  public final ShowTextView Z;

  @NonNull
  public final ShowTextView a0;

  @NonNull
  public final TitleBar b;

  @NonNull
  public final ShowTextView b0;

  @NonNull
  public final ConstraintLayout c;

  @NonNull
  public final TextView c0;

  @NonNull
  public final ConstraintLayout d;

  @NonNull
  public final TextView d0;

  @NonNull
  public final ConstraintLayout e;

  @NonNull
  public final TextView e0;

  @NonNull
  public final ConstraintLayout f;

  @NonNull
  public final TextView f0;

  @NonNull
  public final ConstraintLayout g;

  @NonNull
  public final TextView g0;

  @NonNull
  public final ConstraintLayout h;

  @NonNull
  public final ConstraintLayout i;

  @NonNull
  public final ConstraintLayout j;

  @NonNull
  public final ConstraintLayout k;

  @NonNull
  public final TextView k0;

  @NonNull
  public final ConstraintLayout l;

  @NonNull
  public final TextView l0;

  @NonNull
  public final ConstraintLayout m;

  @NonNull
  public final TextView m0;

  @NonNull
  public final ConstraintLayout n;

  @NonNull
  public final TextView n0;

  @NonNull
  public final EditText o;

  @NonNull
  public final TextView o0;

  @NonNull
  public final ImageView p;

  @NonNull
  public final TextView p0;

  @NonNull
  public final ImageView q;

  @NonNull
  public final TextView q0;

  @NonNull
  public final ImageView r;

  @NonNull
  public final TextView r0;

  @NonNull
  public final ImageView s;

  @NonNull
  public final TextView s0;

  @NonNull
  public final LinearLayout t;

  @NonNull
  public final TextView t0;

  @NonNull
  public final LinearLayout u;

  @NonNull
  public final TextView u0;

  @NonNull
  public final LinearLayout v;

  @NonNull
  public final TextView v0;

  @NonNull
  public final TextView w0;

  @NonNull
  public final TextView x0;

  @NonNull
  public final TextView z0;

  public ActivityTryBuyOrderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout A,
      @NonNull TextView A0, @NonNull LinearLayout B, @NonNull RecyclerView C,
      @NonNull RecyclerView D, @NonNull RecyclerView V, @NonNull RecyclerView W,
      @NonNull RecyclerView X, @NonNull RecyclerView Y, @NonNull ShowTextView Z,
      @NonNull ShowTextView a0, @NonNull TitleBar b, @NonNull ShowTextView b0,
      @NonNull ConstraintLayout c, @NonNull TextView c0, @NonNull ConstraintLayout d,
      @NonNull TextView d0, @NonNull ConstraintLayout e, @NonNull TextView e0,
      @NonNull ConstraintLayout f, @NonNull TextView f0, @NonNull ConstraintLayout g,
      @NonNull TextView g0, @NonNull ConstraintLayout h, @NonNull ConstraintLayout i,
      @NonNull ConstraintLayout j, @NonNull ConstraintLayout k, @NonNull TextView k0,
      @NonNull ConstraintLayout l, @NonNull TextView l0, @NonNull ConstraintLayout m,
      @NonNull TextView m0, @NonNull ConstraintLayout n, @NonNull TextView n0, @NonNull EditText o,
      @NonNull TextView o0, @NonNull ImageView p, @NonNull TextView p0, @NonNull ImageView q,
      @NonNull TextView q0, @NonNull ImageView r, @NonNull TextView r0, @NonNull ImageView s,
      @NonNull TextView s0, @NonNull LinearLayout t, @NonNull TextView t0, @NonNull LinearLayout u,
      @NonNull TextView u0, @NonNull LinearLayout v, @NonNull TextView v0, @NonNull TextView w0,
      @NonNull TextView x0, @NonNull TextView z0) {
    this.rootView = rootView;
    this.A = A;
    this.A0 = A0;
    this.B = B;
    this.C = C;
    this.D = D;
    this.V = V;
    this.W = W;
    this.X = X;
    this.Y = Y;
    this.Z = Z;
    this.a0 = a0;
    this.b = b;
    this.b0 = b0;
    this.c = c;
    this.c0 = c0;
    this.d = d;
    this.d0 = d0;
    this.e = e;
    this.e0 = e0;
    this.f = f;
    this.f0 = f0;
    this.g = g;
    this.g0 = g0;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.k0 = k0;
    this.l = l;
    this.l0 = l0;
    this.m = m;
    this.m0 = m0;
    this.n = n;
    this.n0 = n0;
    this.o = o;
    this.o0 = o0;
    this.p = p;
    this.p0 = p0;
    this.q = q;
    this.q0 = q0;
    this.r = r;
    this.r0 = r0;
    this.s = s;
    this.s0 = s0;
    this.t = t;
    this.t0 = t0;
    this.u = u;
    this.u0 = u0;
    this.v = v;
    this.v0 = v0;
    this.w0 = w0;
    this.x0 = x0;
    this.z0 = z0;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTryBuyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTryBuyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_try_buy_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTryBuyOrderBinding bind(@NonNull View rootView) {
    // The first view that cannot be found is named in the exception.
    int id;
    missingId: {
      id = R.id.ll_third_year;
      LinearLayout A = ViewBindings.findChildViewById(rootView, id);
      if (A == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView A0 = ViewBindings.findChildViewById(rootView, id);
      if (A0 == null) {
        break missingId;
      }

      id = R.id.ll_two_year;
      LinearLayout B = ViewBindings.findChildViewById(rootView, id);
      if (B == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView C = ViewBindings.findChildViewById(rootView, id);
      if (C == null) {
        break missingId;
      }

      id = R.id.rv_first;
      RecyclerView D = ViewBindings.findChildViewById(rootView, id);
      if (D == null) {
        break missingId;
      }

      id = R.id.rv_first_year;
      RecyclerView V = ViewBindings.findChildViewById(rootView, id);
      if (V == null) {
        break missingId;
      }

      id = R.id.rv_month;
      RecyclerView W = ViewBindings.findChildViewById(rootView, id);
      if (W == null) {
        break missingId;
      }

      id = R.id.rv_third_year;
      RecyclerView X = ViewBindings.findChildViewById(rootView, id);
      if (X == null) {
        break missingId;
      }

      id = R.id.rv_two_year;
      RecyclerView Y = ViewBindings.findChildViewById(rootView, id);
      if (Y == null) {
        break missingId;
      }

      id = R.id.stv_break;
      ShowTextView Z = ViewBindings.findChildViewById(rootView, id);
      if (Z == null) {
        break missingId;
      }

      id = R.id.stv_first;
      ShowTextView a0 = ViewBindings.findChildViewById(rootView, id);
      if (a0 == null) {
        break missingId;
      }

      id = R.id.bar;
      TitleBar b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.stv_month;
      ShowTextView b0 = ViewBindings.findChildViewById(rootView, id);
      if (b0 == null) {
        break missingId;
      }

      id = R.id.cl_city;
      ConstraintLayout c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.tv_auth_status;
      TextView c0 = ViewBindings.findChildViewById(rootView, id);
      if (c0 == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView d0 = ViewBindings.findChildViewById(rootView, id);
      if (d0 == null) {
        break missingId;
      }

      id = R.id.cl_contract;
      ConstraintLayout e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.tv_create;
      TextView e0 = ViewBindings.findChildViewById(rootView, id);
      if (e0 == null) {
        break missingId;
      }

      id = R.id.cl_list;
      ConstraintLayout f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.tv_face_status;
      TextView f0 = ViewBindings.findChildViewById(rootView, id);
      if (f0 == null) {
        break missingId;
      }

      id = R.id.cl_list_double;
      ConstraintLayout g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.tv_fee_desc;
      TextView g0 = ViewBindings.findChildViewById(rootView, id);
      if (g0 == null) {
        break missingId;
      }

      id = R.id.cl_list_new;
      ConstraintLayout h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.cl_pay;
      ConstraintLayout i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      id = R.id.cl_pay_month;
      ConstraintLayout j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      id = R.id.cl_pay_record;
      ConstraintLayout k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      id = R.id.tv_license;
      TextView k0 = ViewBindings.findChildViewById(rootView, id);
      if (k0 == null) {
        break missingId;
      }

      id = R.id.cl_plate;
      ConstraintLayout l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      id = R.id.tv_look_contract;
      TextView l0 = ViewBindings.findChildViewById(rootView, id);
      if (l0 == null) {
        break missingId;
      }

      id = R.id.cl_recommend;
      ConstraintLayout m = ViewBindings.findChildViewById(rootView, id);
      if (m == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView m0 = ViewBindings.findChildViewById(rootView, id);
      if (m0 == null) {
        break missingId;
      }

      id = R.id.cl_status;
      ConstraintLayout n = ViewBindings.findChildViewById(rootView, id);
      if (n == null) {
        break missingId;
      }

      id = R.id.tv_month_pay_price;
      TextView n0 = ViewBindings.findChildViewById(rootView, id);
      if (n0 == null) {
        break missingId;
      }

      id = R.id.et_recommend;
      EditText o = ViewBindings.findChildViewById(rootView, id);
      if (o == null) {
        break missingId;
      }

      id = R.id.tv_month_pay_tip;
      TextView o0 = ViewBindings.findChildViewById(rootView, id);
      if (o0 == null) {
        break missingId;
      }

      id = R.id.iv_expend;
      ImageView p = ViewBindings.findChildViewById(rootView, id);
      if (p == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView p0 = ViewBindings.findChildViewById(rootView, id);
      if (p0 == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView q = ViewBindings.findChildViewById(rootView, id);
      if (q == null) {
        break missingId;
      }

      id = R.id.tv_name_sub;
      TextView q0 = ViewBindings.findChildViewById(rootView, id);
      if (q0 == null) {
        break missingId;
      }

      id = R.id.iv_sec_expend;
      ImageView r = ViewBindings.findChildViewById(rootView, id);
      if (r == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView r0 = ViewBindings.findChildViewById(rootView, id);
      if (r0 == null) {
        break missingId;
      }

      id = R.id.iv_third_expend;
      ImageView s = ViewBindings.findChildViewById(rootView, id);
      if (s == null) {
        break missingId;
      }

      id = R.id.tv_overdue_fee_tip;
      TextView s0 = ViewBindings.findChildViewById(rootView, id);
      if (s0 == null) {
        break missingId;
      }

      id = R.id.ll_auth_face;
      LinearLayout t = ViewBindings.findChildViewById(rootView, id);
      if (t == null) {
        break missingId;
      }

      id = R.id.tv_pay_month;
      TextView t0 = ViewBindings.findChildViewById(rootView, id);
      if (t0 == null) {
        break missingId;
      }

      id = R.id.ll_auth_name;
      LinearLayout u = ViewBindings.findChildViewById(rootView, id);
      if (u == null) {
        break missingId;
      }

      id = R.id.tv_pay_record;
      TextView u0 = ViewBindings.findChildViewById(rootView, id);
      if (u0 == null) {
        break missingId;
      }

      id = R.id.ll_first_year;
      LinearLayout v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.tv_plan;
      TextView v0 = ViewBindings.findChildViewById(rootView, id);
      if (v0 == null) {
        break missingId;
      }

      id = R.id.tv_plan_title;
      TextView w0 = ViewBindings.findChildViewById(rootView, id);
      if (w0 == null) {
        break missingId;
      }

      id = R.id.tv_plate_city;
      TextView x0 = ViewBindings.findChildViewById(rootView, id);
      if (x0 == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView z0 = ViewBindings.findChildViewById(rootView, id);
      if (z0 == null) {
        break missingId;
      }

      return new ActivityTryBuyOrderBinding((LinearLayout) rootView, A, A0, B, C, D, V, W, X, Y, Z,
          a0, b, b0, c, c0, d, d0, e, e0, f, f0, g, g0, h, i, j, k, k0, l, l0, m, m0, n, n0, o, o0,
          p, p0, q, q0, r, r0, s, s0, t, t0, u, u0, v, v0, w0, x0, z0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
