/*
 * Runs a product search screen with hot-keyword tags, a banner, search history, live suggestions
 * and a tabbed result pager. Typing asks the presenter for suggestions, and submitting goes
 * through doSearch. The first search loads tables, and showSearchTable turns them into one
 * SearchListFragment per table. Later searches reuse those fragments with the new keyword. Several
 * flags are shared between the text watcher and the presenter callbacks. skipNextTextChange and
 * prefilled each suppress one suggestion request after the code sets the text itself. suggestReady
 * allows only one suggestion request at a time, and searchSubmitted drops a suggestion reply that
 * arrives after a submit.
 */
package com.dradelin.main.activity;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.callback2.ResultCallback;
import com.app.baseproduct.form.BaseForm;
import com.app.baseproduct.model.bean.AmountRangeB;
import com.app.baseproduct.model.bean.BannerB;
import com.app.baseproduct.model.bean.SearchHotB;
import com.app.baseproduct.model.bean.TableB;
import com.app.baseproduct.model.protocol.ProductsP;
import com.app.baseproduct.model.protocol.SearchSuggestP;
import com.app.baseproduct.model.protocol.TablesP;
import com.app.baseproduct.utils.BaseUtils;
import com.app.baseproduct.utils.DisplayUtils;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.tabs.TabLayout;
import com.dradelin.main.R;
import com.dradelin.main.adapter.FlexSearchAdapter;
import com.dradelin.main.adapter.FragmentTabAdapter;
import com.dradelin.main.adapter.SearchRelatedAdapter;
import com.dradelin.main.fragment.SearchListFragment;
import com.dradelin.main.presenter.SearchSuggestPresenter;
import com.dradelin.main.utils.GlideImageLoader;
import com.dradelin.main.utils.SearchHistory;
import com.dradelin.main.view2.SearchView;
import com.youth.banner.Banner;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索界面
 */
public class SearchActivity extends BaseActivity implements SearchView {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout; //上面的Tab容器
    @BindView(R.id.view_pager_ticket)
    ViewPager viewPagerTicket;
    @BindView(R.id.edit_search_content)
    EditText editSearchContent; //搜索输入框
    @BindView(R.id.tv_title_content)
    TextView tvTitleContent;
    @BindView(R.id.flowlayout_search_find)
    TagFlowLayout flowlayoutSearchFind;
    @BindView(R.id.linear_search_history)
    LinearLayout linearSearchHistory;
    @BindView(R.id.iv_search_clear_text)
    ImageView ivSearchClear;
    @BindView(R.id.rv_search_keyword)
    RecyclerView rvSearchKeyword;
    @BindView(R.id.txt_back)
    ImageView txtSearchSure;
    @BindView(R.id.view_search_result)
    View viewSearchresult;
    @BindView(R.id.sc_search_history)
    ScrollView scSearchHistory;
    @BindView(R.id.linear_search_del)
    LinearLayout linearSearchDel;
    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.rv_search_related_words)
    RecyclerView rvRelatedWords;
    @BindView(R.id.linear_search_look)
    LinearLayout linearSearchLook;
    @BindView(R.id.banner_search)
    Banner banner;
    @BindView(R.id.tv_search_btn)
    TextView tvSearchBtn;

    /**
     * Filled by showSearchResults; tag-click handlers index it by tag position, which matches the
     * order the tags were built in.
     */
    private List<SearchHotB> hotKeywords;
    private List<BannerB> banners;
    /**
     * Stays null until a non-empty tables reply arrives; doSearch uses that null to choose between
     * loading tables and reusing the fragments.
     */
    private List<TableB> tables;
    /**
     * Holds only SearchListFragment instances, one per table, in the same order as tabTitles.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentTabAdapter pagerAdapter;
    private FlexSearchAdapter keywordAdapter;
    /**
     * A throwaway wrapper that is replaced for every tab touched; it does not reliably point at
     * the selected tab.
     */
    private TabLabel selectedTab;
    private BaseForm form;
    private SearchSuggestPresenter presenter;
    private SearchRelatedAdapter relatedAdapter;
    private GlideImageLoader imageLoader;
    /**
     * Screen width minus 24dp, used as the banner width; for example, a 1080px screen at density 3
     * gives 1080 - 72 = 1008.
     */
    private int contentWidth;
    /**
     * Index of the table whose union type matches the form's; it stays -1 when there is no form or
     * no match.
     */
    private int initialTabIndex = -1;
    private List<String> tabTitles = new ArrayList<>();
    ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;

    // 进入页面时预填了关键词，跳过一次搜索联想
    private boolean prefilled = false;

    // 当前没有进行中的联想请求
    private boolean suggestReady = true;

    /**
     * A one-shot flag, set just before a programmatic setText so that the watcher's onTextChanged
     * consumes it and skips the suggestion request.
     */
    boolean skipNextTextChange;

    /**
     * Set on an explicit submit (Enter or the search button) so that the next suggestion reply is
     * discarded instead of covering the results.
     */
    private boolean searchSubmitted = false;

    /**
     * 初始化tab页
     */
    private void setupTabs() {
        // Gives every tab the custom label layout; only index 0 starts bold, whatever page is
        // shown first.
        selectedTab = null;
        for (int i = 0; i < tabTitles.size(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.item_search_label);
            selectedTab = new TabLabel(tab.getCustomView());
            TextPaint textPaint = selectedTab.label.getPaint();
            if (i == 0) {
                textPaint.setFakeBoldText(true);
            } else {
                textPaint.setFakeBoldText(false);
            }
            selectedTab.label.setText(tabTitles.get(i));
        }
        // Keeps the label's selected and bold state in step with tab changes and moves the pager
        // to the tapped tab.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs without a custom view are ignored by both callbacks.
                if (tab.getCustomView() == null) {
                    return;
                }
                selectedTab = new TabLabel(tab.getCustomView());
                selectedTab.label.setSelected(true);
                selectedTab.label.getPaint().setFakeBoldText(true);
                viewPagerTicket.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    return;
                }
                selectedTab = new TabLabel(tab.getCustomView());
                selectedTab.label.setSelected(false);
                selectedTab.label.getPaint().setFakeBoldText(false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * 初始化搜索联想词列表
     */
    private void setupRelatedList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvRelatedWords.setLayoutManager(linearLayoutManager);
        relatedAdapter = new SearchRelatedAdapter(this);
        rvRelatedWords.setAdapter(relatedAdapter);

        // Tapping a suggestion fills the field with it, hides the keyboard and searches
        // immediately.
        relatedAdapter.setItemListener(new ResultCallback() {
            @Override
            public void onResult(int result, Object obj) {
                // 设置标志位，用于从联想词自动触发中断策略
                skipNextTextChange = true;
                // The adapter hands back the tapped keyword as the callback's object.
                String keyword = (String) obj;
                editSearchContent.setText(keyword);
                // Puts the cursor at the end of the inserted text.
                editSearchContent.setSelection(keyword.length());
                BaseUtils.hideSoftInput(SearchActivity.this, editSearchContent);
                doSearch();
            }
        });
    }

    /**
     * 更新历史搜索关键词
     */
    private void updateSearchHistory() {
        // Only a null keyword list hides the history section. The flex layout and adapter are
        // created on the first call and reused afterwards.
        if (SearchHistory.getKeywords() != null) {
            linearSearchHistory.setVisibility(View.VISIBLE);
            if (keywordAdapter == null) {
                FlexboxLayoutManager flexLayoutManager = new FlexboxLayoutManager(SearchActivity.this);
                flexLayoutManager.setFlexDirection(FlexDirection.ROW);
                flexLayoutManager.setFlexWrap(FlexWrap.WRAP);
                // Caps the wrapped history chips at six rows.
                flexLayoutManager.setMaxLine(6);
                rvSearchKeyword.setLayoutManager(flexLayoutManager);
                keywordAdapter = new FlexSearchAdapter(SearchActivity.this);
                rvSearchKeyword.setAdapter(keywordAdapter);
            }
            if (SearchHistory.getKeywords() != null) {
                keywordAdapter.setData(SearchHistory.getKeywords());
            }
            // Re-registered on every refresh; a tapped history chip searches through
            // searchKeyword.
            keywordAdapter.setItemListener((result, obj) ->
                    searchKeyword((String) obj));

        } else {
            linearSearchHistory.setVisibility(View.GONE);
        }
    }

    /**
     * 触发搜索历史的关键词
     */
    public void searchKeyword(String keyword) {
        // 设置标志位，用于从历史搜索自动触发中断策略
        skipNextTextChange = true;
        editSearchContent.setText(keyword);
        editSearchContent.setSelection(keyword.length());
        doSearch();
    }

    /**
     * 执行搜索方法
     */
    private void doSearch() {
        // Without a presenter nothing happens, not even the switch to the result view.
        if (presenter == null) return;
        // The result view is shown before the empty check, so an empty query still switches panels
        // and then only toasts.
        showResultView();
        if (TextUtils.isEmpty(editSearchContent.getText().toString().trim())) {
            showToast("请输入需要的商品");
            return;
        }
        // The trimmed text is recorded in history and handed to the presenter before any results
        // are requested.
        SearchHistory.addKeyword(editSearchContent.getText().toString().trim()); // 记录历史搜索关键词
        presenter.setKeyword(editSearchContent.getText().toString().trim());
        // Empties every existing result list so stale items are not shown while the new query
        // loads.
        resetFragments();

        // First search: load tables, whose reply builds the tabs. Later searches give each
        // fragment the keyword, reset it, jump to tab 0, and fetch only that first fragment.
        if (tables == null) { // 调用表信息接口
            presenter.loadTables(editSearchContent.getText().toString().trim());
        } else {
            if (fragments != null && fragments.size() > 0) {
                for (int i = 0; i < fragments.size(); i++) {
                    SearchListFragment fragment = ((SearchListFragment) fragments.get(i));
                    fragment.setKeywordParam(editSearchContent.getText().toString().trim());
                    fragment.resetState();
                }
                viewPagerTicket.setCurrentItem(0);
                ((SearchListFragment) fragments.get(0)).searchByKeyword(editSearchContent.getText().toString().trim());
            }
        }
        // Hides the suggestion list once a search has started.
        rvRelatedWords.setVisibility(View.GONE);
    }

    /**
     * Turns user typing into suggestion requests and keeps the clear icon in step with the text.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // 避开以下场景
            // 点击联想词等触发
            if (skipNextTextChange) {
                skipNextTextChange = false;
                return;
            }
            // 进入页面时，已预填了关键词
            if (prefilled) {
                prefilled = false;
                return;
            }
            // Non-empty text asks for suggestions only when no request is outstanding;
            // showSearchSuggestions sets suggestReady back to true. For example, if "a" then "ab"
            // are typed before the reply, only "a" is requested.
            if (!TextUtils.isEmpty(s.toString())) {
                if (presenter != null && suggestReady) {
                    suggestReady = false;
                    presenter.loadSearchSuggest(s.toString());
                }
            } else {
                // Emptying the field just brings the keyboard back.
                BaseUtils.showKeyboard(SearchActivity.this, editSearchContent);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The clear icon shows only while the field has text.
            if (editSearchContent.getText().length() > 0) {
                ivSearchClear.setVisibility(View.VISIBLE);
            } else {
                ivSearchClear.setVisibility(View.GONE);
            }
        }
    };

    /**
     * 加载热门推荐关键词
     */
    private void loadHotKeywords() {
        if (presenter == null) return;
        presenter.loadHotProducts();
    }

    @Override
    protected void addViewAction() {
        super.addViewAction();
        tvTitleContent.setText("搜索");

        loadHotKeywords();
        updateSearchHistory();

        flowlayoutSearchFind.setOnTagClickListener((view, position, parent) -> {
            // A hot keyword that has a URL opens that page instead of searching.
            if (hotKeywords != null && hotKeywords.size() > 0 && !TextUtils.isEmpty(hotKeywords.get(position).getUrl())) {
                BaseUtils.openWeexUrl(hotKeywords.get(position).getUrl());
                return true;
            }
            // 设置标志位，用于从搜索热词触发中断策略
            skipNextTextChange = true;
            editSearchContent.setText(hotKeywords.get(position).getKeyword());
            editSearchContent.setSelection(hotKeywords.get(position).getKeyword().length());
            doSearch();
            return true;
        });

        editSearchContent.setOnKeyListener((v, keyCode, event) -> {
            // Enter is handled on key-up; returning false either way lets the event continue to
            // the field.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                if (TextUtils.isEmpty(editSearchContent.getText().toString().trim())) {
                    showToast("请输入需要的商品");
                } else {
                    searchSubmitted = true;
                    BaseUtils.hideSoftInput(SearchActivity.this, editSearchContent);
                    doSearch();
                    return false;
                }
            } else if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_UP) { // 删除键
                if (TextUtils.isEmpty(editSearchContent.getText().toString().trim())) {
                    rvRelatedWords.setVisibility(View.GONE);
                    scSearchHistory.setVisibility(View.VISIBLE);
                }
            }
            return false;
        });

        // Tapping the field re-requests suggestions for its current text, under the same
        // single-request gate as the watcher.
        editSearchContent.setOnClickListener(v -> {
            String textOnClick = editSearchContent.getText().toString();
            if (!TextUtils.isEmpty(textOnClick)){
                if (presenter != null && suggestReady) {
                    suggestReady = false;
                    presenter.loadSearchSuggest(textOnClick);
                }
            }
        });

        editSearchContent.addTextChangedListener(textWatcher);

        banner.setOnBannerListener(position -> {
            // A banner tap opens its URL only while the activity is usable and the URL is
            // non-empty.
            if (BaseUtils.isActivityUsable(getActivity())) {
                if (banners != null && banners.size() > 0) {
                    String url = banners.get(position).getUrl();
                    if (!TextUtils.isEmpty(url)){
                        BaseUtils.openWeexUrl(url);
                    }
                }
            }
        });

        // When the form carries a keyword, prefilled is set before setText so the watcher skips
        // the suggestion request, and tables for that keyword load directly.
        if (form != null && !TextUtils.isEmpty(form.getNickname())){
            // 进入页面时预填关键词
            prefilled = true;
            editSearchContent.setText(form.getNickname());
            presenter.loadTables(form.getNickname());
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutside(v, ev)) { //判断点击区域是否为输入框以外
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) { //隐藏软键盘
                    // v is non-null here because isTouchOutside returns false for null.
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * 触发返回按钮
     */
    @OnClick(R.id.iv_title_back)
    public void onBack() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        // The launch parameter may be absent, and every later use of form checks for null.
        form = (BaseForm) getParam();
        // Screen width minus 12dp on each side, used for the banner width.
        contentWidth = DisplayUtils.getScreenWidth() - DisplayUtils.dp2px(24.0F);
        editSearchContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    BaseUtils.showKeyboard(SearchActivity.this, editSearchContent);
                }
            }
        });
        setupRelatedList();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back while results are shown returns to history, clears the text and empties the lists;
        // otherwise it closes the screen. The key is consumed in both cases.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (viewSearchresult != null && viewSearchresult.getVisibility() == View.VISIBLE) {
                viewSearchresult.setVisibility(View.GONE);
                scSearchHistory.setVisibility(View.VISIBLE);
                // Clearing the text runs the watcher, which for empty text only shows the
                // keyboard.
                editSearchContent.setText("");
                updateSearchHistory();
                resetFragments();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.linear_search_del)
    public void onLinearSearchDel() {
        // Clears stored history and hides the section at once, without rebuilding the adapter.
        SearchHistory.clearKeywords();
        linearSearchHistory.setVisibility(View.GONE);
    }

    @OnClick(R.id.tv_search_btn)
    public void onSearchBtn() {
        if (TextUtils.isEmpty(editSearchContent.getText().toString().trim())) {
            showToast("请输入需要的商品");
        } else {
            // Marks the submit so that a suggestion reply still in flight is ignored.
            searchSubmitted = true;
            BaseUtils.hideSoftInput(this, editSearchContent);
            doSearch();
        }
    }

    @OnClick(R.id.iv_search_clear_text)
    public void onSearchClear() {
        // Resets the screen to the history state: empty text, no suggestions, no results, cleared
        // lists.
        editSearchContent.setText("");
        ivSearchClear.setVisibility(View.GONE);
        rvRelatedWords.setVisibility(View.GONE);
        viewSearchresult.setVisibility(View.GONE);
        scSearchHistory.setVisibility(View.VISIBLE);
        resetFragments();
        updateSearchHistory();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Banner autoplay runs only between onStart and onStop.
        if (banner != null){
            banner.startAutoPlay();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (banner != null){
            banner.stopAutoPlay();
        }
    }

    @OnClick(R.id.txt_back)
    public void onTxtSearchSure() {
        if (viewSearchresult.getVisibility() == View.VISIBLE) {
            viewSearchresult.setVisibility(View.GONE);
            scSearchHistory.setVisibility(View.VISIBLE);
            editSearchContent.setText("");
            resetFragments();
            updateSearchHistory();
        } else {
            finish();
        }
    }
    /**
     * Clears every fragment's list; before any tables are loaded there are no fragments, so this
     * does nothing.
     */
    public void resetFragments(){
        if (fragments != null && fragments.size() > 0) {
            for (int i = 0; i < fragments.size(); i++) {
                ((SearchListFragment) fragments.get(i)).clearList();
            }
        }
    }

    /**
     * 展示搜索结果页
     */
    public void showResultView() {
        // Switches panels only when the result view is hidden, and refreshes history so the new
        // keyword is present on return.
        if (viewSearchresult != null && viewSearchresult.getVisibility() == View.GONE) {
            viewSearchresult.setVisibility(View.VISIBLE);
            scSearchHistory.setVisibility(View.GONE);
            updateSearchHistory();
        }
    }

    /**
     * 隐藏历史搜索view
     */
    public void hideHistory() {
        scSearchHistory.setVisibility(View.GONE);
    }

    @Override
    public void showSearchResults(ProductsP products) {
        // Updates the banner and hot-keyword tags; a null reply skips both but still schedules the
        // focus step below.
        if (products != null) {
            if (BaseUtils.isListEmpty(products.getBanners())) {
                banner.setVisibility(View.GONE);
            } else {
                showBanners(products.getBanners());
                banner.setVisibility(View.VISIBLE);
            }
            if (products.getSearch_keywords() != null && products.getSearch_keywords().size() > 0) {
                hotKeywords = products.getSearch_keywords();
                linearSearchLook.setVisibility(View.VISIBLE);
                // Tag strings are built in hotKeywords order, so a tag's position is also its
                // index in hotKeywords.
                String[] tagsStr = new String[products.getSearch_keywords().size()];
                for (int i = 0; i < products.getSearch_keywords().size(); i++) {
                    tagsStr[i] = products.getSearch_keywords().get(i).getKeyword();
                }
                flowlayoutSearchFind.setAdapter(new TagAdapter<String>(tagsStr) {
                    @Override
                    public View getView(FlowLayout parent, int position, String tag) {
                        TextView tv = (TextView) LayoutInflater.from(SearchActivity.this).inflate(R.layout.item_search_history_tv, flowlayoutSearchFind, false);
                        String tvColor = hotKeywords.get(position).getFont_color();
                        String bgColor = hotKeywords.get(position).getBg_color();
                        if (!TextUtils.isEmpty(bgColor)) {
                            // mutate() gives this tag its own background state, so recoloring it
                            // does not recolor other views that share the drawable.
                            GradientDrawable drawable = (GradientDrawable) tv.getBackground().mutate();
                            drawable.setColor(Color.parseColor(bgColor));
                        }
                        if (!TextUtils.isEmpty(tvColor)) {
                            tv.setTextColor(Color.parseColor(tvColor));
                        }
                        tv.setText(tag);
                        return tv;
                    }
                });
            } else {
                linearSearchLook.setVisibility(View.GONE);
            }
        }

        // After 500 ms the field takes focus and the keyboard opens, whether or not the reply had
        // content.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                editSearchContent.requestFocus();
                BaseUtils.showKeyboard(SearchActivity.this, editSearchContent);
            }
        }, 500);
    }

    @Override
    protected SearchSuggestPresenter getPresenter() {
        // Created once, on first request, and reused for the life of the activity.
        if (presenter == null) {
            presenter = new SearchSuggestPresenter(this);
        }
        return presenter;
    }

    /**
     * 显示banner图库
     */
    public void showBanners(List<BannerB> banners) {
        // A null or empty list hides the banner and keeps the previous banners field.
        if (banners == null || banners.size() == 0) {
            this.banner.setVisibility(View.GONE);
            return;
        }
        this.banner.setVisibility(View.VISIBLE);
        this.banners = banners;
        // The first call configures the loader, a 3000 ms slide interval and the size, then starts
        // the banner; later calls only swap the images.
        if (imageLoader == null) {
            imageLoader = new GlideImageLoader();
            this.banner.setImageLoader(imageLoader);
            this.banner.setImages(banners);
            this.banner.setDelayTime(3000);
            adjustBannerHeight(this.banner);
            this.banner.start();
        } else {
            this.banner.update(banners);
        }
    }

    @Override
    public void showSearchSuggestions(SearchSuggestP products) {
        if (relatedAdapter == null || editSearchContent == null) {
            return;
        }

        if (searchSubmitted) {
            searchSubmitted = false;
            suggestReady = true;
            return;
        }
        List<String> keywords = products.getKeywords();
        rvRelatedWords.setVisibility(View.VISIBLE);
        scSearchHistory.setVisibility(View.GONE);
        if (TextUtils.isEmpty(editSearchContent.getText().toString().trim())) {
            rvRelatedWords.setVisibility(View.GONE);
            scSearchHistory.setVisibility(View.VISIBLE);
        } else {
            rvRelatedWords.setVisibility(View.VISIBLE);
            scSearchHistory.setVisibility(View.GONE);
        }
        if (BaseUtils.isListEmpty(keywords)) {
            relatedAdapter.setData(new ArrayList<>());
        } else {
            relatedAdapter.setData(keywords);
        }
        suggestReady = true;
    }

    /**
     * 控制 banner 高度
     */
    private void adjustBannerHeight(Banner banner) {
        ViewGroup.LayoutParams vl = banner.getLayoutParams();
        int width = contentWidth;
        // Keeps a 351:107 aspect ratio with integer division; for example, a width of 1008 gives
        // 1008 * 107 / 351 = 307.
        int height = width * 107 / 351;

        vl.width = width;
        vl.height = height;
        banner.setLayoutParams(vl);
    }

    @Override
    public void showSearchTable(TablesP tablesP, String tabLabels) {
        // An empty or null table list is ignored, so tables stays null and the next doSearch asks
        // for tables again.
        if (tablesP.getTables() != null && tablesP.getTables().size() > 0) {
            tables = tablesP.getTables();
            if (viewSearchresult.getVisibility() == View.GONE) {
                viewSearchresult.setVisibility(View.VISIBLE);
                scSearchHistory.setVisibility(View.GONE);
            }
            buildTabFragments(tables, tablesP.getAmount_range(), tabLabels);
        }
    }

    /**
     * 构造tab相关参数以及Fragment对象
     */
    private void buildTabFragments(List<TableB> tables, List<AmountRangeB> amountRangeList, String tabLabels) {
        // Builds tabs and fragments only once, while pagerAdapter is null; later replies change
        // nothing here. Fragments get the form's keyword and currency when a form keyword exists,
        // otherwise tabLabels and an empty currency.
        if (tables == null || tables.size() < 1) {
            return;
        }
        if (pagerAdapter == null) {
            for (int i = 0; i < tables.size(); i++) {
                TableB tableB = tables.get(i);
                tabTitles.add(tableB.getName());
                if (form != null && !TextUtils.isEmpty(form.getNickname())) {
                    fragments.add(SearchListFragment.newInstance(tableB.getUnion_type(), amountRangeList, form.getNickname(), i, form.getCurrency()));
                    // If several tables match the form's union type, the last match wins.
                    if (TextUtils.equals(tableB.getUnion_type(), form.getUnion_type())) {
                        initialTabIndex = i;
                    }
                } else {
                    fragments.add(SearchListFragment.newInstance(tableB.getUnion_type(), amountRangeList, tabLabels, i, ""));
                }
            }
            pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager(), fragments, tabTitles);
            viewPagerTicket.setAdapter(pagerAdapter);
            // Mode 1 is TabLayout.MODE_FIXED, so three or fewer tabs share the width instead of
            // scrolling.
            if (tables.size() <= 3) {
                tabLayout.setTabMode(1);
            }
            // Keeps every page alive, so each fragment keeps its state when tabs are switched.
            viewPagerTicket.setOffscreenPageLimit(tables.size());
            tabLayout.setupWithViewPager(viewPagerTicket);
            tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
            // Runs after setupWithViewPager, because the tabs must exist before custom views can
            // be attached.
            setupTabs();
            // Index 0 is already current, so only a later matching tab needs an explicit jump.
            if (initialTabIndex > 0) {
                viewPagerTicket.setCurrentItem(initialTabIndex);
            }
        }
    }

    /**
     * 判断触摸点是否落在输入框之外
     */
    public boolean isTouchOutside(View v, MotionEvent event) {
        // Only an EditText can be touched outside of; null or any other view returns false. Bounds
        // are strict, so for a field at left 40 and width 600, x = 40 or x = 640 counts as
        // outside.
        if (v == null) return false;
        if (v instanceof EditText) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    rigth = left + v.getWidth();
            if (event.getX() > left && event.getX() < rigth
                    && event.getY() > top && event.getY() < bottom) {
                // 如果坐标落在了控件内则返回false
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * Wraps a tab's custom view to reach its label TextView.
     */
    class TabLabel {
        TextView label;

        TabLabel(View tab) {
            label = (TextView) tab.findViewById(R.id.tv_tab_ticket_label);
        }
    }
}
