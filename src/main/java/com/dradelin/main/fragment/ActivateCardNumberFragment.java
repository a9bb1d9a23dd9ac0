/*
 * Lets the user type a card number and submit it through a LoginPresenter. reloadData is the
 * ReloadView callback: it finishes every activity tracked by CardRuntimeData, then starts
 * MainActivity as a new task when an activity is attached. The view tree is inflated once and
 * cached in rootView. The view fields are bound again on each onCreateView and released in
 * onDestroyView.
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

public class ActivateCardNumberFragment extends BaseLoadingFragment implements ReloadView
{
    /**
     * Inflated only once, so a recreated view reuses the same widgets along with whatever text
     * they still hold.
     */
    private View rootView;
    private LoginPresenter presenter;

    @BindView(R.id.et_activate_card_number)
    EditText etActivateCardNumber;
    @BindView(R.id.et_activate_code)
    EditText etActivateCode;
    @BindView(R.id.tv_activate_confirm)
    TextView tvActivateConfirm;
    Unbinder unbinder;

    @Override
    public void reloadData()
    {
        // Runs even when no activity is attached; only the navigation step below needs
        // getBaseActivity() to be non-null.
        CardRuntimeData.getInstance().finishActivityAll();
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
            rootView = inflater.inflate(R.layout.fragment_activate_card_number, container, false);
        }
        // Binds on every view creation because onDestroyView unbinds, which nulls the view fields;
        // binding again fills them from the cached rootView.
        unbinder = ButterKnife.bind(this,rootView);
        return rootView;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // unbinder is assigned in onCreateView, so this relies on onCreateView having run for this
        // view.
        unbinder.unbind();
    }

    @OnClick(R.id.tv_activate_confirm)
    public void onViewClicked()
    {
        String cardNumber = etActivateCardNumber.getText().toString();
        String password = etActivateCode.getText().toString();
        // An empty card number shows a prompt and sends nothing; whitespace-only text is not empty
        // and is sent.
        if (TextUtils.isEmpty(cardNumber))
        {
            showToast("请输入卡号");
            return;
        }

        // Only the card number is passed, in the second argument; the last two string arguments
        // are empty and the leading 3 is passed as is.
        presenter.updateUserInfo(3, cardNumber, "", "");
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected BasePresenter createPresenter()
    {
        // Created on the first call and returned on every later one, so the fragment and its click
        // handler share one presenter.
        if (null == presenter)
            presenter = new LoginPresenter(this);
        return presenter;
    }
}
