/*
 * Shows a page with only a title bar: the title is the nickname of the BaseForm passed as the
 * screen parameter, and the back arrow closes the page. addViewAction reads the form that
 * onCreateContent stores, so if the form is null or its nickname is empty, the title keeps its
 * layout text.
 */
package com.dradelin.main.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.form.BaseForm;
import com.dradelin.main.R;

public class EmptyActivity extends BaseActivity {

    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.tv_title_content)
    TextView tvTitleContent;
    BaseForm form;
    @Override
    protected void addViewAction() {
        super.addViewAction();
        if (form != null && !TextUtils.isEmpty(form.getNickname()))
            tvTitleContent.setText(form.getNickname());
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_empty);
        super.onCreateContent(savedInstanceState);

        ButterKnife.bind(this);
        // The parameter is cast, so a parameter of another type fails here with a
        // ClassCastException.
        form = (BaseForm) getParam();
    }

    @OnClick(R.id.iv_title_back)
    public void onIvTitleBackClicked() {
        this.finish();
    }
}
