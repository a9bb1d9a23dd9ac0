/*
 * Lets the user enter a member order number and submit it through a LoginPresenter, or open a
 * fixed order-lookup page through the user controller. reloadData is the ReloadView callback: it
 * finishes every activity tracked by CardRuntimeData, then starts MainActivity as a new task when
 * an activity is attached. The inflated view is cached in rootView. It is bound again on each
 * onCreateView, and the bindings are released in onDestroyView.
 */
package com.dradelin.main.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.baseproduct.fragment.BaseLoadingFragment;
import com.app.baseproduct.controller.ControllerManager;
import com.app.baseproduct.form.BaseForm;
import com.app.baseproduct.model.CardRuntimeData;
import com.app.model.form.Form;
import com.dradelin.main.R;
import com.dradelin.main.activity.MainActivity;
import com.dradelin.main.presenter.LoginPresenter;
import com.dradelin.main.view2.ReloadView;

import app.ui.presenter.BasePresenter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

public class ActivateMemberOrderFragment extends BaseLoadingFragment implements ReloadView
{
    /**
     * Inflated only once; later onCreateView calls return the same tree, so the same EditText and
     * its text are reused.
     */
    private View rootView;
    private LoginPresenter presenter;

    @BindView(R.id.et_activate_member_order)
    EditText etActivateMemberOrder;
    @BindView(R.id.tv_check_member_order)
    TextView tvCheckMemberOrder;
    @BindView(R.id.tv_activate_confirm)
    TextView tvActivateConfirm;
    Unbinder unbinder;

    @Override
    public void reloadData()
    {
        CardRuntimeData.getInstance().finishActivityAll();
        // getBaseActivity() is null when the fragment is detached; in that case only the activity
        // cleanup above runs.
        if (null != getBaseActivity())
        {
            Form form = new BaseForm();
            form.isOpenNewTask = true;
            getBaseActivity().goTo(MainActivity.class, form);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        if (null == rootView)
        {
            rootView = inflater.inflate(R.layout.fragment_activate_member_order, container, false);
        }
        // The cached rootView must be bound again on each creation because unbinding in
        // onDestroyView nulls the view fields.
        unbinder = ButterKnife.bind(this,rootView);
        return rootView;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Depends on onCreateView having assigned unbinder for this view.
        unbinder.unbind();
    }

    @OnClick(R.id.tv_check_member_order)
    public void onCheckClicked()
    {
        // Opens a fixed url string through the user controller's openWeex; nothing typed into the
        // form is passed along.
        ControllerManager.getUserController().openWeex("url://touch/black_card_orders/look_order");
    }

    @OnClick(R.id.tv_activate_confirm)
    public void onViewClicked()
    {
        String order = etActivateMemberOrder.getText().toString();
        // An empty order number only shows a prompt; whitespace-only text is not empty and is
        // submitted.
        if (TextUtils.isEmpty(order))
        {
            showToast("请输入会员订单号");
            return;
        }

        // The order number goes in the fourth argument and the middle two are empty, unlike the
        // card-number form, which fills the second and passes 3 first.
        presenter.updateUserInfo(2, "", "", order);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected BasePresenter createPresenter()
    {
        // One presenter is created lazily and reused for every later call.
        if (null == presenter)
            presenter = new LoginPresenter(this);
        return presenter;
    }
}
