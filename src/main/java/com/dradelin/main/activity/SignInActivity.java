/*
 * Runs the daily sign-in screen. It shows a grid of sign-in days, a ranking list, a scrolling
 * notice of past draw results and a poster, all filled in by presenter callbacks. onCreateContent
 * binds the views and sets up both lists, then asks the presenter for sign-in data and ranking
 * data. showSignIn stores the sign-in info and the current day, which the click handlers read
 * later. A sign request goes through the presenter and returns in showSignResult, which marks the
 * day, shows a success animation and, after a timer ends, opens a dialog with the score.
 */
package com.dradelin.main.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.callback2.ResultCallback;
import com.app.baseproduct.model.bean.DukeRankB;
import com.app.baseproduct.model.bean.PosterB;
import com.app.baseproduct.model.bean.SignInB;
import com.app.baseproduct.model.bean.SignResultB;
import com.app.baseproduct.model.bean.WinResultB;
import com.app.baseproduct.model.protocol.DukeRankP;
import com.app.baseproduct.model.protocol.SignInP;
import com.app.baseproduct.utils.BaseUtils;
import com.app.baseproduct.utils.ImageLoader2;
import app.ui.presenter.BasePresenter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.dradelin.main.R;
import com.dradelin.main.adapter.DukeRankListAdapter;
import com.dradelin.main.adapter.SignInAdapter;
import com.dradelin.main.dialog.SignInHintDialog;
import com.dradelin.main.dialog.SignInRepairDialog;
import com.dradelin.main.dialog.SignInSuccessDialog;
import com.dradelin.main.presenter.SignInPresenter;
import com.dradelin.main.view.MarqueeView;
import com.dradelin.main.view.PosterView;
import com.dradelin.main.view2.SignInView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen controller that also acts as the presenter's view, so the presenter calls showSignIn,
 * showSignResult and showDukeRank back on it.
 */
public class SignInActivity extends BaseActivity implements SignInView {

    @BindView(R.id.iv_sign_in_back)
    ImageView ivSignInBack;
    @BindView(R.id.tv_title_content)
    TextView tvTitleContent;
    @BindView(R.id.tv_sign_in_duke_coin)
    TextView tvSignInDukeCoin;
    @BindView(R.id.rv_sign_sin_head)
    RecyclerView rvSignSinHead;
    @BindView(R.id.fl_sign_in_now)
    FrameLayout flSignInNow;
    @BindView(R.id.tv_sign_in_grow_fruit)
    TextView tvSignInGrowFruit;
    @BindView(R.id.tv_sign_in_repair)
    TextView tvSignInRepair;
    @BindView(R.id.tv_sign_in_strategy)
    TextView tvSignInStrategy;
    @BindView(R.id.rv_sign_in_rank_list)
    RecyclerView rvRankList;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.marquee_view_sign_in_notification)
    MarqueeView marqueeView;
    @BindView(R.id.fl_sign_in_title_bar)
    FrameLayout flTitleBar;
    @BindView(R.id.tv_sign_in_activities_time)
    TextView tvActivitiesTime;
    @BindView(R.id.tv_sign_in_now_content)
    TextView tvSignInNowContent;
    @BindView(R.id.fl_sign_in_success)
    FrameLayout flSignInSuccess;
    @BindView(R.id.iv_sign_in_success_anim)
    ImageView ivSignInSuccessAnim;
    @BindView(R.id.poster_view_sign_in)
    PosterView posterView;
    private SignInAdapter signInAdapter;
    private DukeRankListAdapter dukeRankAdapter;
    private SignInPresenter presenter;
    /**
     * One-based day from the server, used as the list index minus one (day 3 reads index 2); 0
     * means no usable day, and the sign button then does nothing.
     */
    private int currentSignDay;
    /**
     * Set in showSignResult and read later by the timer's onFinish, so the dialog shows the score
     * from the latest result.
     */
    private int signScore;
    /**
     * Held so onDestroy can cancel it; otherwise onFinish could try to show a dialog after the
     * screen is gone.
     */
    private CountDownTimer countDownTimer;
    /**
     * Null until the first showSignIn; the repair and strategy buttons do nothing while it is
     * null.
     */
    private SignInP signInInfo;

    /**
     * Creates the presenter on first call and returns the same instance after that.
     */
    @Override
    protected BasePresenter getPresenter() {
        if (presenter == null) {
            presenter = new SignInPresenter(this);
        }
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar becomes transparent here, so onCreateContent pads the title bar by the
        // status bar height to keep it from sitting under the bar.
        setTransparentStatusBar();
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);
        setContentView(R.layout.activity_sign_in);
        ButterKnife.bind(this);
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
        flTitleBar.setPadding(0, BaseUtils.getStatusBarHeight(this), 0, 0);
        // 设置海报资源
        PosterB poster = new PosterB();
        poster.setResId(R.drawable.img_sign_in_floating_window);
        posterView.setData(poster);
        initSignInGrid();
        initRankList();
        // The presenter is read as a field here, so getPresenter must already have assigned it;
        // the adapters are created first so the callbacks have somewhere to put data.
        presenter.loadSignIn();
        presenter.loadDukeRank((DukeRankP) null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling and clearing the timer stops a pending success dialog from opening on a
        // destroyed activity.
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @OnClick(R.id.fl_sign_in_now)
    public void onFlSignInNowClicked() {
        // A day of 0 would make the index below -1, so the handler exits early.
        if (0 == currentSignDay) {
            return;
        }
        SignInB sign = signInAdapter.getData().get(currentSignDay - 1);
        // Status 2 sends a sign request of type 1 for today; status 1 opens the task page instead;
        // other statuses do nothing.
        if (sign.getSign_in_status() == 2) {
            // Guards against repeated taps sending more than one sign request.
            if (BaseUtils.isClickAllowed()) {
                presenter.loadSignResult(1, currentSignDay);
            }
        } else if (sign.getSign_in_status() == 1) {
            BaseUtils.openWeexUrl("url://touch/score_system/task_score");
        }
    }

    @OnClick(R.id.iv_sign_in_back)
    public void onIvSignInBackClicked() {
        finish();
    }

    @OnClick(R.id.tv_sign_in_duke_coin)
    public void onTvSignInDukeCoinClicked() {
        goTo(ExchangeCurrencyListActivity.class);
    }

    @OnClick(R.id.tv_sign_in_grow_fruit)
    public void onTvSignInGrowFruitClicked() {
    }

    @OnClick(R.id.tv_sign_in_repair)
    public void onTvSignInRepairClicked() {
        // The dialogs need the card count and other details from the last showSignIn, so nothing
        // opens before data arrives.
        if (signInInfo != null) {
            SignInRepairDialog repairDialog = new SignInRepairDialog(this);
            repairDialog.updateRepairCard(signInInfo);
            repairDialog.show();
        }
    }

    @OnClick(R.id.tv_sign_in_strategy)
    public void onTvSignInStrategyClicked() {
        if (signInInfo != null) {
            SignInHintDialog hintDialog = new SignInHintDialog(this);
            hintDialog.showRepairTips(signInInfo);
            hintDialog.show();
        }
    }

    @OnClick(R.id.poster_view_sign_in)
    public void onPosterViewClick() {
        goTo(ExchangeCurrencyListActivity.class);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The notice only flips while the screen is started and stops again in onStop.
        marqueeView.startFlipping();
    }

    @Override
    public void onStop() {
        super.onStop();
        marqueeView.stopFlipping();
    }

    @Override
    public void showSignIn(SignInP signInInfo) {
        // Stored even when the day list is empty, so the dialogs still work in that case.
        this.signInInfo = signInInfo;
        List<SignInB> popSignInList = signInInfo.getSign_in_date_info();
        if (!BaseUtils.isListEmpty(popSignInList) && null != signInAdapter) {
            signInAdapter.setData(popSignInList);
            // 当前签到日期
            this.currentSignDay = signInInfo.getToday_sign_day();
            // A day past the end of the list is set to 0, so the sign button ignores taps; the
            // label, time and notice are then left as they were.
            if (popSignInList.size() < currentSignDay) {
                this.currentSignDay = 0;
                return;
            }
            // 获取当前签到信息
            SignInB sign = popSignInList.get(currentSignDay - 1);
            // 判断当前签到状态
            if (sign.getSign_in_status() == 2) {
                tvSignInNowContent.setText("立即签到");
            } else if (sign.getSign_in_status() == 1) {
                tvSignInNowContent.setText("获取更多金币");
            }
            tvActivitiesTime.setText(signInInfo.getActive_time());
            List<String> infoList = new ArrayList<>();
            // Each notice line joins a fixed prefix, the masked phone number and the remark of one
            // past draw.
            for (WinResultB winResultB : signInInfo.getDraw_histories().getDraw_prize_histories()) {
                String info = "上期抽奖结果: " + winResultB.getMask_mobile() + winResultB.getRemark();
                infoList.add(info);
            }
            marqueeView.setNotices(infoList);
        }
    }

    @Override
    public void showSignResult(SignResultB signResult, int signDay, int signType) {
        // signDay and signType come back from the request: type 1 from the sign button for today,
        // type 2 from a grid item for the day it holds.
        this.signScore = signResult.getScore();
        // 更新签到列表
        if (null != signInAdapter) {
            // The tapped day is marked locally with status 1 instead of reloading, so the grid
            // shows the change at once.
            SignInB sign = signInAdapter.getData().get(signDay - 1);
            sign.setSign_in_status(1);
            signInAdapter.notifyDataSetChanged();
        }
        if (signType == 1) {
            tvSignInNowContent.setText("获取更多金币");
        } else if (signType == 2) {
            // A type-2 request uses up one card, so the stored count drops by one and the repair
            // dialog shows the new number without a reload.
            if (null != signInInfo) {
                int cardNum = signInInfo.getSupplementary_card_num();
                signInInfo.setSupplementary_card_num(cardNum - 1);
            }
        }
        // 展示签到成功状态
        flSignInSuccess.setVisibility(View.VISIBLE);
        // The success GIF only loads while the activity can still take an image request.
        if (ImageLoader2.isContextValid(this)) {
            ((RequestBuilder) Glide.with(this).asGif().format(DecodeFormat.PREFER_ARGB_8888))
                    .load(Integer.valueOf(R.drawable.gif_sign_in_success)).into(ivSignInSuccessAnim);
        }
        // The overlay stays visible until the timer finishes and hides it.
        startSuccessTimer();
    }

    @Override
    public void showDukeRank(DukeRankP dukeRankInfo) {
        // An empty or missing list leaves the old rows in place instead of clearing them.
        List<DukeRankB> rankList = dukeRankInfo.getUser_score();
        if (!BaseUtils.isListEmpty(rankList) && null != dukeRankAdapter) {
            dukeRankAdapter.setData(rankList);
        }
    }

    private void initRankList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        rvRankList.setLayoutManager(layoutManager);
        dukeRankAdapter = new DukeRankListAdapter(this);
        rvRankList.setAdapter(dukeRankAdapter);
    }

    private void initSignInGrid() {
        // Four columns; the span lookup below makes the last item take two. With seven items, days
        // 1 to 4 fill the first row, and days 5 and 6 plus a two-column day 7 fill the second.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4, LinearLayoutManager
                .VERTICAL, false);
        rvSignSinHead.setLayoutManager(layoutManager);
        signInAdapter = new SignInAdapter(this);
        rvSignSinHead.setAdapter(signInAdapter);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                // 最后一项占两列
                if (i == signInAdapter.getItemCount() - 1) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
        // Item taps come back as a status code plus the item: code 6 opens the lottery page, and
        // any other code sends a type-2 sign request only when the item's status is 3.
        signInAdapter.setItemListener(new ResultCallback() {
            @Override
            public void onResult(int status, Object object) {
                SignInB sign = (SignInB) object;
                if (status == 6) {
                    BaseUtils.openWeexUrl("url://touch/score_system/lottery");
                } else {
                    if (sign.getSign_in_status() == 3) {
                        // The day is held as a string; a value that is not a number makes parseInt
                        // throw here.
                        presenter.loadSignResult(2, Integer.parseInt(sign.getDay()));
                    }
                }
            }
        });
    }

    private void startSuccessTimer() {
        // Runs 2500 ms with an empty onTick, so only onFinish matters: it hides the overlay, then
        // shows the score dialog if the activity can still show one.
        countDownTimer = new CountDownTimer(2500, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                flSignInSuccess.setVisibility(View.GONE);
                if (ImageLoader2.isContextValid(SignInActivity.this)) {
                    SignInSuccessDialog dialog = new SignInSuccessDialog(SignInActivity.this);
                    dialog.setDukeCoinCount(signScore);
                    dialog.show();
                }
            }
        };
        countDownTimer.start();
    }
}
