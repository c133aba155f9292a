/*
 * Hosts the Unity player view and runs a dressing screen whose mode comes from the "sign" extra:
 * designer suits, part-level customisation, editing a saved design, or viewing one cloth item.
 * onCreate reads the extras, shows the loading overlay, and wires either the suit switcher or five
 * chained tab lists before attaching the player view. When Unity reports it is ready, through a
 * UnityMessageEvent on EventBus or at once if a preference says it loaded before, unityComplete
 * applies the gender and the mode's model. UnityVM fetches data and answers through the IUnityView
 * callbacks, which build asset strings for UnityCollector; lifecycle and memory callbacks are
 * forwarded to the player.
 */
package com.calririx.customtable.uCustom.view;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calririx.customtable.R;
import com.calririx.customtable.base.BaseActivity;
import com.calririx.customtable.constant.ConstantPath;
import com.calririx.customtable.databinding.ActivityUnityBinding;
import com.calririx.customtable.helper.event.UnityMessageEvent;
import com.calririx.customtable.helper.unity.UnityCollector;
import com.calririx.customtable.uCustom.VM.IUnityVM;
import com.calririx.customtable.uCustom.VM.UnityVM;
import com.calririx.customtable.uCustom.adapter.FiveTabAdapter;
import com.calririx.customtable.uCustom.adapter.FourTabAdapter;
import com.calririx.customtable.uCustom.adapter.OneTabAdapter;
import com.calririx.customtable.uCustom.adapter.ThreeTabAdapter;
import com.calririx.customtable.uCustom.adapter.TwoTabAdapter;
import com.calririx.customtable.uCustom.data.BaseCustomTab;
import com.calririx.customtable.uCustom.data.ChildTab;
import com.calririx.customtable.uCustom.data.CustomFather;
import com.calririx.customtable.uCustom.data.OrderData;
import com.calririx.customtable.uOrder.view.ConfirmClothPartActivity;
import com.calririx.customtable.uhome.data.ClothBean;
import com.calririx.customtable.uhome.data.FormatData;
import com.calririx.customtable.userinfo.DataInfoPreference;
import com.calririx.customtable.userinfo.UserInfoPreference;
import com.calririx.customtable.utils.AppUtils;
import com.calririx.customtable.utils.MyToast;
import com.calririx.customtable.view.horizontalrefresh.HorizontalRefreshLayout;
import com.calririx.customtable.view.horizontalrefresh.LoadingRefreshHeader;
import com.calririx.customtable.view.horizontalrefresh.RefreshCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * UnityVM is built with this activity as both context and IUnityView, so every fetch, upload and
 * save result comes back through the overridden callbacks further down.
 */
public class UnityActivity extends BaseActivity implements IUnityView {

    /**
     * Assigned in onCreate by DataBindingUtil; every widget below is reached through it, so
     * nothing may touch views before onCreate has run.
     */
    ActivityUnityBinding mBinding;
    private IUnityVM unityVM;
    /**
     * 1-进入unity的标志.2-设计中点击已有设计进入unity
     */
    private int mSign;
    /**
     * 订单高级定制标签一级目录删选catalog
     */
    private String catalog;
    /**
     * 设计id
     */
    private String cartId;
    /**
     * Values of the "sign" extra. When the extra is missing, initData falls back to SIGN_CUSTOM;
     * SIGN_CLOTH wires neither the suit button nor the tab lists in onCreate.
     */
    public static final int SIGN_DESIGNER = 0;  // 设计师款
    public static final int SIGN_CUSTOM = 1;    // 一级部位定制
    public static final int SIGN_DESIGN = 2;    // 设计编辑状态
    public static final int SIGN_CLOTH = 3;     // 查看服装
    /**
     * 初始数据
     */
    private List<BaseCustomTab> list1 = new ArrayList<>();
    /**
     * Lists backing tab levels two to four; level five (list5) holds ChildTab items and grows page
     * by page through refreshMore.
     */
    private List<BaseCustomTab> list2 = new ArrayList<>();
    private List<BaseCustomTab> list3 = new ArrayList<>();
    private List<BaseCustomTab> list4 = new ArrayList<>();
    private List<ChildTab> list5 = new ArrayList<>();
    /**
     * 是否添加到默认数据.
     **/
    private boolean firstlock;
    /**
     * Each adapter for levels one to four is built with the next level's adapter and RecyclerView,
     * so a selection at one level can feed the level below. That is why they are created in
     * reverse order in initRecyclerView.
     */
    private OneTabAdapter adapter1;
    private TwoTabAdapter adapter2;
    private ThreeTabAdapter adapter3;
    private FourTabAdapter adapter4;
    private FiveTabAdapter adapter5;
    /***
     * 保存5个tab数据
     */
    private CustomFather customFather;
    /**
     * 当前加载的提厂信息
     */
    private String oneCatalogId = "";
    private static final String TAG = "UnityActivity";
    /**
     * 服装类型是否配置默认开子
     */
    private String defautKz;
    /**
     * 服装接口跳转过来
     */
    private ClothBean clothBean;
    /**
     * Set in onCreate and used for loading animations and for launching the confirm screen.
     */
    private Context mContext = null;
    /**
     * Sent as "size" with each level-five page request.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * 记录默认加载信息
     */
    private String defCloth;

    /**
     * 设计调转的设计编辑
     */
    public static Intent newIntentDesign(Context context, String cartId, String catalog, String gender, int sign) {
        // The keys must match the SIGN_DESIGN branch of initData, which reads cartId, gender and
        // catalog back from the intent.
        Intent intent = new Intent(context, UnityActivity.class);
        intent.putExtra("sign", sign);
        intent.putExtra("cartId", cartId);
        intent.putExtra("catalog", catalog);
        intent.putExtra("gender", gender);
        return intent;
    }

    /**
     * 一级部位定制跳转
     */
    public static Intent newIntent(Context context, String catalog, String oneCatalogId, int sign) {
        // Only the SIGN_CUSTOM branch reads these extras; oneCatalogId is later compared in the
        // level-five click handler.
        Intent intent = new Intent(context, UnityActivity.class);
        intent.putExtra("sign", sign);
        intent.putExtra("catalog", catalog);
        intent.putExtra("oneCatalogId", oneCatalogId);
        return intent;
    }

    /**
     * 设计师款,服装穿戴
     */
    public static Intent newIntent(Context context, int sign) {
        // Carries no data, so gender comes from UserInfoPreference. A SIGN_CLOTH launch needs the
        // ClothBean overload, because unityComplete reads clothBean's asset.
        Intent intent = new Intent(context, UnityActivity.class);
        intent.putExtra("sign", sign);
        return intent;
    }

    /**
     * 设计师款,服装穿戴
     */
    public static Intent newIntent(Context context, ClothBean clothBean, int sign) {
        Intent intent = new Intent(context, UnityActivity.class);
        intent.putExtra("sign", sign);
        // Stored as a Parcelable under "design" and read back with getParcelableExtra in initData.
        intent.putExtra("design", clothBean);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Comes first because every following step reads or writes views through mBinding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_unity);
        // Registered before the Unity view is attached, so the ready event (status 0) can reach
        // unityCallBack; onDestroy unregisters.
        EventBus.getDefault().register(this);
        unityVM = new UnityVM(this, this);
        // Must run before the switch below, because it sets mSign, which decides which widget set
        // is wired.
        initData();
        startloading();
        switch (mSign) {
            case SIGN_DESIGNER:
                initSuitView();
                break;
            case SIGN_CUSTOM:
            case SIGN_DESIGN:
                initRecyclerView();
                break;
        }
        initTitle();
        // Comes last because it may call unityComplete synchronously, which needs unityVM, gender
        // and the mode fields set above.
        initUnity();
    }

    private void initData() {
        // Missing extras are treated as part-level customisation.
        mSign = getIntent().getIntExtra("sign", SIGN_CUSTOM);
        switch (mSign) {
            case SIGN_DESIGNER:
                gender = UserInfoPreference.getInstance().getMyGender();
                break;
            case SIGN_CUSTOM:
                catalog = getIntent().getStringExtra("catalog");
                oneCatalogId = getIntent().getStringExtra("oneCatalogId");
                gender = UserInfoPreference.getInstance().getMyGender();
                break;
            case SIGN_DESIGN:
                cartId = getIntent().getStringExtra("cartId");
                gender = getIntent().getStringExtra("gender");
                catalog = getIntent().getStringExtra("catalog");
                break;
            case SIGN_CLOTH:
                // If the bean is absent, gender stays null and is still passed to Unity later.
                clothBean = getIntent().getParcelableExtra("design");
                if (clothBean != null) {
                    gender = clothBean.getGender();
                }
                break;
        }
    }

    private void startloading() {
        // The overlay stays up until stoploading runs, either after the fixed delays in
        // unityComplete or on event status 1.
        mBinding.flLoading.setVisibility(View.VISIBLE);
        mBinding.loading.setVisibility(View.VISIBLE);
    }

    /**
     * 初始化Recyclerview
     */
    private void initRecyclerView() {
        // Requests go out before the adapters below exist; their results come back through
        // FetchDefaultDataRS, FetchChooseListRS and the other view callbacks. Customisation
        // queries by catalog, while design editing queries by cartId.
        switch (mSign) {
            case SIGN_CUSTOM:
                unityVM.FetchDefaultData(catalog, "");
                unityVM.FetchChooseList(catalog);
                break;
            case SIGN_DESIGN:
                unityVM.FetchDefaultData("", cartId);
                unityVM.FetchDesignData(cartId);
                break;
        }
        // Level five is built first so that adapter4 can be handed it.
        adapter5 = new FiveTabAdapter(R.layout.item_custom_five, list5);
        mBinding.rclTabFive.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBinding.rclTabFive.setAdapter(adapter5);

        adapter5.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //给出默认标签数据(点击外层的时候,加载内层的默认数据)
                startProgress("");
                // Passes the current level-three and level-four data so the adapter can fill in
                // the inner defaults for the tapped item.
                adapter5.updateData(position, adapter3.getData(), adapter4.getData());
                //加载更新cloth
                StringBuffer buffer = new StringBuffer();
                ChildTab daTab = adapter5.getData().get(position);
                //判断是否默认辈子
                if ("15464981034948".equals(oneCatalogId)
                        && "ML_SY".equals(daTab.getModules())
                        && defautKz != null) {
                    for (int i = 0; i < daTab.getCatalog().size(); i++) {
                        if (defautKz.equals(daTab.getCatalog().get(i))) {
                            //加载默认的袖子资源
                            buffer.append(daTab.getAsset());
                            buffer.append("*");
                            buffer.append(daTab.getAssetVersion());
                            buffer.append("*");
                            buffer.append("33");
                            buffer.append("*");
                            buffer.append(ConstantPath.IS_CACHE);
                            buffer.append("&");
                        }
                    }
                }
                buffer.append(daTab.getAsset());
                buffer.append("*");
                buffer.append(daTab.getAssetVersion());
                buffer.append("*");
                // The type number is looked up from the item's module by AppUtils.getUnityType.
                buffer.append(AppUtils.getUnityType(daTab.getModules()).type);
                buffer.append("*");
                buffer.append(ConstantPath.IS_CACHE);
                Log.d(TAG, "onItemChildClick: " + buffer);
                UnityCollector.getInstance().loadMoreData(buffer.toString());
                //记录最新加载的材质
                List<String> list = new ArrayList<>();
                if (adapter3.getPosition() != -1) {
                    list.add(adapter3.getData().get(adapter3.getPosition()).getLableId());
                } else {
                    list.add("");
                }
                if (adapter4.getPosition() != -1) {
                    list.add(adapter4.getData().get(adapter4.getPosition()).getLableId());
                } else {
                    list.add("");
                }
                list.add(daTab.getElementId());
                unityVM.getDefaultCloth().put(daTab.getModules(), list);
            }
        });

        // The loading header is placed only on the right edge, and a left pull just completes at
        // once, so paging happens only when pulling from the right.
        mBinding.refreshLayout.setRefreshHeader(new LoadingRefreshHeader(this), HorizontalRefreshLayout.RIGHT);
        mBinding.refreshLayout.setRefreshCallback(new RefreshCallBack() {
            @Override
            public void onLeftRefreshing() {
                mBinding.refreshLayout.onRefreshComplete();
            }

            @Override
            public void onRightRefreshing() {
                // With no level-four tab there is no page counter and no element list to page.
                if (adapter4.getData().size() == 0) {
                    mBinding.refreshLayout.onRefreshComplete();
                    return;
                }
                // Sends the label of the selected item at each of levels one to four, or "" where
                // nothing is selected (position -1).
                Map<String, Object> stringMap = new HashMap<>();
                if (adapter1.getPosition() != -1) {
                    stringMap.put("lableId_1", adapter1.getData().get(adapter1.getPosition()).getLableId());
                } else {
                    stringMap.put("lableId_1", "");
                }
                if (adapter2.getPosition() != -1) {
                    stringMap.put("lableId_2", adapter2.getData().get(adapter2.getPosition()).getLableId());
                } else {
                    stringMap.put("lableId_2", "");
                }
                if (adapter3.getPosition() != -1) {
                    stringMap.put("lableId_3", adapter3.getData().get(adapter3.getPosition()).getLableId());
                } else {
                    stringMap.put("lableId_3", "");
                }
                if (adapter4.getPosition() != -1) {
                    stringMap.put("lableId_4", adapter4.getData().get(adapter4.getPosition()).getLableId());
                } else {
                    stringMap.put("lableId_4", "");
                }
                // The page counter is kept on the first level-four item, present as checked
                // above. It is read for this request, then bumped so the next pull asks for the
                // next page.
                int page = adapter4.getData().get(0).getPage();
                stringMap.put("page", page);
                adapter4.getData().get(0).setPage(++page);
                // cartId is sent only when editing an existing design; other modes send "".
                if (mSign == SIGN_DESIGN) {
                    stringMap.put("cartId", cartId);
                } else {
                    stringMap.put("cartId", "");
                }
                stringMap.put("size", PAGE_SIZE);
                // The page comes back through refreshMore, which appends it to list5.
                unityVM.addMore(stringMap);
            }
        });
        //接收上个集合,并将自己的自己加载到上面
        adapter4 = new FourTabAdapter(R.layout.item_custom_four, list4, adapter5, mBinding.rclTabFive);

        mBinding.rclTabFour.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBinding.rclTabFour.setAdapter(adapter4);

        adapter4.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Level-four taps only change the selection; no Unity call is made until a
                // level-five item is tapped.
                adapter4.updateData(position, null);
            }
        });
        adapter3 = new ThreeTabAdapter(R.layout.item_custom_three, list3, adapter4, mBinding.rclTabFour);

        mBinding.rclTabThree.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBinding.rclTabThree.setAdapter(adapter3);

        adapter3.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                adapter3.updateData(position, null);
            }
        });
        adapter2 = new TwoTabAdapter(R.layout.item_custom_two, list2, adapter3, mBinding.rclTabThree);

        mBinding.rclTabTwo.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBinding.rclTabTwo.setAdapter(adapter2);

        adapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                adapter2.updateData(position, null);
                // 摄像机变换,隐藏部位
                AppUtils.UnityType unityType = AppUtils.getUnityType(adapter2.getData().get(position).getLableId());
                UnityCollector.getInstance().changeCamera(unityType.camera);
                UnityCollector.getInstance().hidePeople(Integer.toString(unityType.type), gender);

            }
        });

        // Built last because it needs adapter2. Its data arrives later in FetchChooseListRS.
        adapter1 = new OneTabAdapter(R.layout.item_custom_one, list1, adapter2, mBinding.rclTabTwo);
        mBinding.rclTabOne.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBinding.rclTabOne.setAdapter(adapter1);

        adapter1.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                adapter1.updateData(position, null);
            }
        });
    }

    /**
     * 设计师款
     */
    private HashMap<String, FormatData> recordMap = new HashMap<>();
    private List<ClothBean> suits = new ArrayList<>();
    /**
     * Starts at 1 because changeSuit already dresses suit 0. With 3 suits, taps show indexes 1, 2,
     * then wrap to 0, then 1.
     */
    private int suitIndex = 1;
    /**
     * Filled by initData from prefs, the intent or the cloth bean, and passed to every Unity call
     * that needs a body.
     */
    private String gender;

    private void initSuitView() {
        mBinding.changeSuit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before changeSuit has delivered any suits does nothing.
                if (suits == null || suits.size() <= 0) {
                    return;
                }
                if (suitIndex > suits.size() - 1) {
                    suitIndex = 0;
                }
                startProgress("");
                if (suits.get(suitIndex) != null) {
                    StringBuilder builder = new StringBuilder();
                    // dressCloth takes "asset&version&cacheFlag", which differs from the
                    // "*"-separated entries that loadMoreData takes.
                    builder.append(suits.get(suitIndex).getAsset() + "&" + suits.get(suitIndex).getAssetVersion() + "&" + ConstantPath.IS_CACHE);
                    UnityCollector.getInstance().dressCloth(builder.toString());
                }
                suitIndex++;
            }
        });
    }

    private void initTitle() {
        mBinding.headTitle.titleBack.setVisibility(View.VISIBLE);
        mBinding.headTitle.tvTitle.setVisibility(View.VISIBLE);
        mBinding.headTitle.titleRight.setVisibility(View.VISIBLE);
        mBinding.headTitle.titleRight.setText("转动");
        if (mSign == SIGN_DESIGNER || mSign == SIGN_CLOTH) {
            mBinding.headTitle.tvTitle.setText("设计师款");
        } else {
            mBinding.headTitle.tvTitle.setText("局部细节");
        }
        mBinding.headTitle.titleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 1-开始转动
                UnityCollector.getInstance().autoRotate("1");
            }
        });
        mBinding.headTitle.titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UnityActivity.this.finish();
            }
        });
    }

    /**
     * unity加载
     */
    private void initUnity() {
        // The player view can still be attached to an earlier host. Android forbids adding a view
        // that already has a parent, so the old parent is emptied first.
        if (UnityCollector.getInstance() != null && UnityCollector.getInstance().getPlayer() != null) {
            View unityView = UnityCollector.getInstance().getPlayer().getView();
            if (unityView.getParent() != null) {
                ((ViewGroup) unityView.getParent()).removeAllViews();
            }
            mBinding.flUnity.removeAllViews();
            mBinding.flUnity.addView(unityView);
        }
        // If Unity has not loaded yet, unityComplete waits for the status 0 event in
        // unityCallBack.
        if (DataInfoPreference.getInstance().isLoadUnity()) {
            //unity如果已经加载过,直接加载已有版型
            unityComplete();
        }

    }

    private void startProgress(String msg) {
        // An empty message shows the spinner with no text.
        if (TextUtils.isEmpty(msg)) {
            mBinding.tvProgress.setVisibility(View.GONE);
        } else {
            mBinding.tvProgress.setText(msg);
            mBinding.tvProgress.setVisibility(View.VISIBLE);
        }
        mBinding.rlProgress.setVisibility(View.VISIBLE);
    }

    /**
     * unity加载完毕
     */
    private void unityComplete() {
        //默认性别
        UnityCollector.getInstance().changeGender(gender);
        // In designer and cloth modes the overlay is hidden after a fixed delay (2000 ms and 1500
        // ms) rather than on a completion signal. The customisation modes leave it to event status
        // 1.
        switch (mSign) {
            case SIGN_DESIGNER:
                mBinding.llControl.setVisibility(View.GONE);
                mBinding.changeSuit.setVisibility(View.VISIBLE);
                unityVM.changeSuit();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        stoploading();
                    }
                }, 2000);
                break;
            case SIGN_CUSTOM:
            case SIGN_DESIGN:
                mBinding.llControl.setVisibility(View.VISIBLE);
                mBinding.changeSuit.setVisibility(View.GONE);
                // The base body style is derived from catalog, which is null in modes that never
                // set it.
                int clothStyle = AppUtils.getClothStyle(catalog);
                UnityCollector.getInstance().changeAo(clothStyle, gender);
                break;
            case SIGN_CLOTH:
                mBinding.llControl.setVisibility(View.GONE);
                mBinding.changeSuit.setVisibility(View.GONE);
                //加载服装
                StringBuilder builder = new StringBuilder();
                // Uses the "&" dressCloth format, as the suit switcher does.
                builder.append(clothBean.getAsset() + "&" + clothBean.getAssetVersion() + "&" + ConstantPath.IS_CACHE);
                UnityCollector.getInstance().dressCloth(builder.toString());
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        stoploading();
                    }
                }, 1500);
                break;
        }
    }

    private void stoploading() {
        mBinding.flLoading.setVisibility(View.GONE);
        mBinding.loading.setVisibility(View.GONE);
    }

    /**
     * unity加载回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void unityCallBack(UnityMessageEvent event) {
        // Status 0 means Unity is ready, 1 ends loading and progress, 2 toggles the control bar,
        // and 3 ends only the progress spinner.
        switch (event.getStatues()) {
            case 0:
                unityComplete();
                if (this.mSign != SIGN_DESIGNER) {
                    // Covers the case where default data arrived first: FetchDefaultDataRS only
                    // loads by itself once the flag below is set, so whichever of the two finishes
                    // second does the load. defCloth may still be null here.
                    UnityCollector.getInstance().loadMoreData(defCloth);
                }
                // Persisted, so later screens call unityComplete straight from initUnity.
                DataInfoPreference.getInstance().setIsLoadUnity(true);
                break;
            case 1:
                stoploading();
                stopProgress();
                break;
            case 2:
                // 显示隐藏操作栏
                switch (mSign) {
                    case SIGN_CUSTOM:
                    case SIGN_DESIGN:
                        if (mBinding.llControl.getVisibility() == View.VISIBLE) {
                            // The slide-out runs before the bar is hidden, and the bar is shown
                            // before the slide-in starts, so each animation runs on a visible
                            // view.
                            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.push_bottom_out);
                            mBinding.llControl.startAnimation(animation);
                            mBinding.llControl.setVisibility(View.GONE);
                        } else {
                            mBinding.llControl.setVisibility(View.VISIBLE);
                            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.push_bottom_in);
                            mBinding.llControl.startAnimation(animation);
                        }
                        break;
                    default:
                        break;
                }
                break;
            case 3:
                stopProgress();
                break;
        }
    }

    private void stopProgress() {
        mBinding.rlProgress.setVisibility(View.GONE);
    }

    /**
     * 保存设计
     */
    public void saveDis(View view) {
        // Sign 1 marks a save and 2 an order; Upload routes on this value once the image URL
        // returns.
        startProgress("保存设计中....");
        //保存设计
        uploadImage(1);
    }

    /**
     * 生成订单
     */
    public void builderOrder(View view) {
        startProgress("生成订单中....");
        uploadImage(2);
    }

    /**
     * The steps are timed: body shown and pose reset now, screenshot after 200 ms, and upload at
     * 1000 ms so the shot exists first. The result returns through Upload(imgUrl, sign).
     */
    private void uploadImage(int sign) {
        //显示身体
        UnityCollector.getInstance().ShowBody(gender);
        //复原下
        UnityCollector.getInstance().ResetPosition();
        //截屏
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                UnityCollector.getInstance().screenShot();
            }
        }, 200);

        //保存订单
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                unityVM.uploadImage(sign);
            }
        }, 1000);

    }
    /******返回的回调******/

    @Override
    public void FetchDefaultDataRS(List<FormatData> dataList, int tag) {
        // Items with an empty module or asset are skipped, and the remaining items are added to
        // recordMap, whose entries are then serialised.
        if (dataList != null) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < dataList.size(); i++) {
                if (!TextUtils.isEmpty(dataList.get(i).getModules()) && !TextUtils.isEmpty(dataList.get(i).getAsset())) {
                    //拼接数据
                    recordMap.put(dataList.get(i).getModules(), dataList.get(i));
                }
            }
            // HashMap iteration order is unspecified, so the order of entries in defCloth is not
            // fixed.
            for (String key : recordMap.keySet()) {
                builder.append(recordMap.get(key).getAsset());
                builder.append("*");
                builder.append(recordMap.get(key).getAssetVersion());
                builder.append("*");
                builder.append(AppUtils.getUnityType(recordMap.get(key).getModules()).type);
                builder.append("*");
                builder.append(ConstantPath.IS_CACHE);
                builder.append("&");
            }
            // Drops the trailing "&". Two modules give "a*1*t*c&b*2*t*c&", which becomes
            // "a*1*t*c&b*2*t*c". With no entry defCloth stays null and nothing is loaded.
            defCloth = builder.length() > 0 ? builder.substring(0, builder.length() - 1) : null;
            // Loads now only if Unity is already up; otherwise the status 0 handler loads
            // defCloth.
            if (defCloth != null && DataInfoPreference.getInstance().isLoadUnity()) {
                startProgress("");
                firstlock = true;
                //加载模型
                UnityCollector.getInstance().loadMoreData(defCloth);
            }

            Log.d(TAG, "FetchDefaultDataRS: " + defCloth);
        }
    }

    @Override
    public void FetchChooseListRS(CustomFather customFather, int code) {
        // Stored even when null; the tabs are filled only for a non-null result.
        this.customFather = customFather;
        if (customFather != null) {
            int position = 0;
            //判断默认数据位置,没有的话position=0
            for (int i = 0; i < customFather.getData().size(); i++) {
                if (customFather.getData().get(i).getDef()) {
                    position = i;
                }
            }
            // Takes the second top-level item's label, when there is one, as the default for the
            // extra sleeve asset added in the tab-five click handler.
            defautKz = customFather.getData().size() > 1 ? customFather.getData().get(1).getLableId() : null;
            //标定默认位置
            mBinding.rclTabOne.scrollToPosition(position);
            // Scrolls first, then hands the whole top-level list to adapter1 with the chosen
            // position selected.
            adapter1.updateData(position, customFather.getData());
        }
    }

    @Override
    public void FetchLastLableListRS(List<BaseCustomTab> baseCustomTabList, int tag) {

    }

    @Override
    public void AddOrder(OrderData orderData) {
        // The confirm screen takes a list, so the single order is wrapped in a one-item list.
        ArrayList<OrderData> dataList = new ArrayList<>();
        dataList.add(orderData);
        stopProgress();
        startActivity(ConfirmClothPartActivity.newIntent(mContext, dataList, 1));
    }

    @Override
    public void Upload(String imgUrl, int sign) {
        // Sign 2 turns the image into an order; anything else saves the design, passing cartId
        // only when editing and "" otherwise.
        if (sign == 2) {
            unityVM.addOrder(catalog, imgUrl);
        } else {
            if (SIGN_DESIGN == mSign) {
                unityVM.saveOrder(cartId, catalog, imgUrl);
            } else {
                unityVM.saveOrder("", catalog, imgUrl);
            }
        }
    }

    @Override
    public void changeSuit(List<ClothBean> beans) {
        // The suit list is replaced in full and the first suit is dressed at once, which is why
        // the switcher's index starts at 1.
        suits.clear();
        suits.addAll(beans);
        if (beans != null && beans.size() > 0) {
            StringBuilder builder = new StringBuilder();
            builder.append(beans.get(0).getAsset() + "&" + beans.get(0).getAssetVersion() + "&" + ConstantPath.IS_CACHE);
            UnityCollector.getInstance().dressCloth(builder.toString());
        }

    }

    @Override
    public void SaveOrderRS(String msg, int sign) {
        stopProgress();
        // Only design editing closes the screen after saving; the other modes just hide the
        // spinner.
        if (mSign == SIGN_DESIGN) {
            finish();
        }

    }

    @Override
    public void refreshMore(int sign, List<ChildTab> tabList) {
        // Only sign 0 is treated as a page result: a non-empty list is appended to level five, and
        // an empty one shows the end-of-list toast. The refresh indicator completes in every case.
        if (sign == 0) {
            if (tabList != null && tabList.size() > 0) {
                list5.addAll(tabList);
                adapter5.notifyDataSetChanged();
            } else {
                MyToast.makeText("亲，已经到头了");
            }
        }
        mBinding.refreshLayout.onRefreshComplete();
    }


    /***生命周生命周期***/
    @Override
    protected void onResume() {
        super.onResume();
        // Each lifecycle callback below is forwarded to the Unity player, which has no activity of
        // its own here.
        UnityCollector.getInstance().resume();
    }

    @Override
    protected void onDestroy() {
        // Since the player view moves between hosts, its pose, rotation and clothing are reset
        // here so the next screen starts from a plain body.
        super.onDestroy();
        //复原下
        UnityCollector.getInstance().ResetPosition();
        //停止转动
        UnityCollector.getInstance().autoRotate("0");
        // 清除所有服装
        UnityCollector.getInstance().ClearCloth();
        //显示身体
        UnityCollector.getInstance().ShowBody(gender);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Both low-memory paths use the same player call; onTrimMemory only forwards the critical
        // level.
        UnityCollector.getInstance().lowMemory();
    }

    @Override
    protected void onPause() {
        super.onPause();
        UnityCollector.getInstance().pause();
    }

    @Override
    protected void onStart() {
        super.onStart();
        UnityCollector.getInstance().start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        UnityCollector.getInstance().stop();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // 15 为TRIM_MEMORY_RUNNING_CRITICAL，手机内存已经极低，后台进程可能会被清理掉
        if (level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
            UnityCollector.getInstance().lowMemory();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // 当视图窗口获取或者失去焦点的时候调用
        UnityCollector.getInstance().windowFocusChanged(hasFocus);
    }
}
