/*
 * Lets the user edit the current user's nickname, sex and avatar, then submit them through
 * UserInfoPresenter. onCreateContent fills the fields from ProductController's current user. A
 * separate, initially blank UserP collects only the edits made on this screen: the photo picker
 * writes the avatar, the sex dialog writes the sex, and the save click copies the nickname in just
 * before presenter.saveUserInfo. showSaved is the ProgressView callback that reports success with
 * a toast.
 */
package com.dradelin.main.activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.bridge.DataCallback;
import app.ui.presenter.BasePresenter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.activity.CropActivity;
import com.app.baseproduct.activity.DefaultCameraActivity;
import com.app.baseproduct.callback2.ResultCallback;
import com.app.baseproduct.controller.webbridge.ProductController;
import com.app.baseproduct.model.protocol.UserP;
import com.app.baseproduct.utils.ImageLoader2;
import com.app.baseproduct.views.CircleImageView;
import com.dradelin.main.R;
import com.dradelin.main.dialog.SexDialog;
import com.dradelin.main.presenter.UserInfoPresenter;
import com.dradelin.main.view2.ProgressView;

/**
 * 个人资料
 */
public class EditProfileActivity extends DefaultCameraActivity implements ProgressView{
    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.tv_title_content)
    TextView tvTitleContent;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.iv_edit_profile_photo)
    CircleImageView ivEditProfileProfilePhoto;
    @BindView(R.id.iv_edit_profile_change_photo)
    TextView ivEditProfileChangeProfilePhoto;
    @BindView(R.id.et_edit_profile_user_name)
    EditText etEditProfileUserName;
    @BindView(R.id.iv_edit_profile_clean)
    ImageView ivEditProfileClean;
    @BindView(R.id.ll_edit_profile_sex)
    LinearLayout llEditProfileSex;
    @BindView(R.id.tv_edit_profile_sex)
    TextView tvSex;
    private UserInfoPresenter presenter;
    /**
     * Holds only values changed on this screen, not a copy of the current user; avatar and sex
     * stay unset unless the picker or dialog returns a value.
     */
    private UserP userProfile;

    @Override
    protected void addViewAction() {
        // Shows the clear button only while the nickname has text, so emptying the field,
        // including through the clear button itself, hides the button again.
        etEditProfileUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etEditProfileUserName.setCursorVisible(true);
                if (TextUtils.isEmpty(s)) {
                    ivEditProfileClean.setVisibility(View.GONE);
                } else {
                    ivEditProfileClean.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    public void showSaved() {
        showToast("保存成功");
    }

    @Override
    protected BasePresenter getPresenter() {
        // Created lazily so repeated calls return the one instance that the save click later uses
        // through presenter.
        if (presenter==null) {
            presenter = new UserInfoPresenter(this);
        }
        return presenter;
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        // setContentView runs before super.onCreateContent and ButterKnife.bind so the layout
        // exists when views are looked up; the bound fields are null until bind returns.
        setContentView(R.layout.activity_edit_profile);
        super.onCreateContent(savedInstanceState);
        ButterKnife.bind(this);
        tvTitleContent.setText("个人资料");
        tvTitleRight.setText("保存");
        tvTitleRight.setTextColor(getResources().getColor(R.color.red_FA6400));

        // Starts blank, so the object sent on save carries only the fields set later on this
        // screen.
        userProfile =new UserP();
        UserP userInfo = ProductController.getInstance().getCurrentUser();
        if (userInfo != null) {
            // Sex 2 shows 女; any other value, such as 0 or 1, shows 男.
            tvSex.setText(userInfo.getSex()==2?"女":"男");
        }
        if (userInfo!=null) {
            if(!TextUtils.isEmpty(userInfo.getNickname())) {
                etEditProfileUserName.setText(userInfo.getNickname());
            }
            // The default user icon is passed as the placeholder for the avatar load.
            ImageLoader2.loadUrlWithPlaceholderId(this, userInfo.getAvatar_url(), ivEditProfileProfilePhoto,R.drawable.icon_user_icon_default);
        }
    }

    @OnClick({R.id.iv_title_back,R.id.tv_title_right, R.id.iv_edit_profile_photo, R.id.iv_edit_profile_change_photo,R.id.iv_edit_profile_clean,R.id.ll_edit_profile_sex})
    public void onViewClicked(View view) {
        switch(view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.iv_edit_profile_photo://修改用户头像
            case R.id.iv_edit_profile_change_photo:
                // takePicture from the camera base class delivers the chosen image as a string,
                // which is kept as the new avatar and parsed to a Uri for the preview; an empty
                // result changes nothing, and the null checks skip the update once the views are
                // unbound.
                takePicture(new DataCallback< String>() {
                    @Override
                    public void dataCallback(String obj) {
                        if (userProfile==null) {
                            return;
                        }
                        if (!TextUtils.isEmpty(obj)) {
                            if (ivEditProfileProfilePhoto==null) {
                                return;
                            }
                            userProfile.setAvatar_url(obj);
                            Uri uri = Uri.parse(obj);
                            ivEditProfileProfilePhoto.setImageURI(uri);
                        }
                    }
                },CropActivity.class, 0);
                break;
            case R.id.iv_edit_profile_clean:
                etEditProfileUserName.setText("");
                break;
            case R.id.ll_edit_profile_sex:

                // The choice is stored in userProfile right away but only sent when the save
                // button is pressed.
                SexDialog sexDialog=new SexDialog(this);
                sexDialog.show();
                sexDialog.setListener(new ResultCallback() {
                    @Override
                    public void onResult(int success, Object error) {
                        if(userProfile!=null){
                            userProfile.setSex(success);
                        }
                        // Result 1 shows 男 and any other value shows 女, so 0 or 2 both display 女.
                        tvSex.setText(success==1?"男":"女");
                    }
                });

                break;
            case R.id.tv_title_right:
                if (userProfile==null){
                    return;
                }
                // A blank nickname shows a toast and sends nothing; the nickname is the one field
                // always sent, read from the text box at click time.
                if(TextUtils.isEmpty(etEditProfileUserName.getText().toString())){
                    showToast("昵称不能为空");
                    return;
                }
                userProfile.setNickname(etEditProfileUserName.getText().toString());
                presenter.saveUserInfo(userProfile);
                break;
        }

    }
}
