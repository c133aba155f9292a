/*
 * Connects an IUnityView to the network layer. Most methods put their arguments into a map, wrap
 * it in RequestData, send it through a RetrofitFactory call composed with Network.compose(), and
 * return the decoded result through a matching view callback. FetchDefaultData also rebuilds
 * defaultCloth, the state shared with addOrder and saveOrder, which merge its entries into their
 * request parameters. An order therefore carries the default selection only after FetchDefaultData
 * has succeeded. Image upload goes through the UpLoadImagUtils singleton, which the constructor
 * prepares.
 */
package com.calririx.customtable.uCustom.VM;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.calririx.customtable.constant.FilePath;
import com.calririx.customtable.support.network.BaseObserver;
import com.calririx.customtable.support.network.Network;
import com.calririx.customtable.support.network.RequestData;
import com.calririx.customtable.support.network.RetrofitFactory;
import com.calririx.customtable.uCustom.data.ChildTab;
import com.calririx.customtable.uCustom.data.CustomFather;
import com.calririx.customtable.uCustom.data.OrderData;
import com.calririx.customtable.uCustom.view.IUnityView;
import com.calririx.customtable.uhome.data.ClothBean;
import com.calririx.customtable.uhome.data.FormatData;
import com.calririx.customtable.utils.AppUtils;
import com.calririx.customtable.utils.MyToast;
import com.calririx.customtable.utils.UpLoadImagUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UnityVM implements IUnityVM {

    private static final String TAG = "UnityVM";
    /**
     * Receives every result; it is never null-checked, so the constructor must be given a real
     * view.
     */
    private IUnityView mView = null;
    /**
     * Shared singleton; uploadImage uses it only when isPrepare() reports that the prepare call
     * made in the constructor has taken effect.
     */
    private UpLoadImagUtils imgUtils;
    private Context context;

    public UnityVM(IUnityView mView, Context context) {
        this.mView = mView;
        imgUtils = UpLoadImagUtils.getInstance();
        imgUtils.prepare(context);
        this.context = context;
    }

    /**
     * Maps a module string to a three-element list [secondary, trademark, elementId]. It is
     * rebuilt on each FetchDefaultData success and merged, entry by entry, into the order
     * requests.
     */
    Map<String, Object> defaultCloth = new HashMap<>();

    @Override
    public Map<String, Object> getDefaultCloth() {
        // Returns the live map, not a copy, so a caller that edits it changes what later orders
        // send.
        return defaultCloth;
    }

    @Override
    public void FetchDefaultData(String catalog, String cartId) {
        Map<String, Object> params = new HashMap<>();
        params.put("catalog", catalog);
        params.put("cartId", cartId);
        RetrofitFactory.getInstance().SetDefaultFormat(new RequestData(params).getParam())
                .compose(Network.compose())
                .subscribe(new BaseObserver<List<FormatData>>(
                        new TypeToken<List<FormatData>>() {
                        }.getType()) {
                    @Override
                    protected void onHandleSuccess(List<FormatData> formatDatas) {
                        // The view is told before defaultCloth is rebuilt, so getDefaultCloth()
                        // called inside FetchDefaultDataRS still returns the previous fetch's
                        // entries.
                        mView.FetchDefaultDataRS(formatDatas, 1);

                        // Cleared first so modules from an earlier fetch don't carry over into the
                        // next order.
                        defaultCloth.clear();
                        for (int i = 0; i < formatDatas.size(); i++) {
                            int unityType = AppUtils.getUnityType(formatDatas.get(i).getModules()).type;
                            // An entry is kept only if its module and asset strings are non-empty
                            // and its unity type is not 0, 12 or 19; any other entry is left out
                            // of the orders.
                            if (!TextUtils.isEmpty(formatDatas.get(i).getModules()) && !TextUtils.isEmpty(formatDatas.get(i).getAsset()) && unityType != 0 && unityType != 12 && unityType != 19) {
                                List<String> list = new ArrayList<>();
                                list.add(formatDatas.get(i).getSecondary());
                                list.add(formatDatas.get(i).getTrademark());
                                list.add(formatDatas.get(i).getElementId());
                                // HashMap.put replaces existing values, so if two entries share a
                                // module string, the later one in the list wins.
                                defaultCloth.put(formatDatas.get(i).getModules(), list);
                            }
                        }
                    }
                });
    }

    @Override
    public void FetchLastLableList(Map<String,Object> map) {
    }

    /**
     * Looks up design data by cartId. Both outcomes go to FetchChooseListRS, the same callback
     * FetchChooseList uses.
     */
    @Override
    public void FetchDesignData(String cartId) {
        Map<String, Object> params = new HashMap<>();
        params.put("cartId", cartId);
        RetrofitFactory.getInstance().FetchDeisgnData(new RequestData(params).getParam())
                .compose(Network.compose())
                .subscribe(new BaseObserver<CustomFather>(
                        new TypeToken<CustomFather>() {
                        }.getType()) {

                    @Override
                    public void onError(Throwable e) {
                        // The base handling runs first. The view then gets null with status 1, so
                        // it must test for null rather than the status to detect failure.
                        super.onError(e);
                        mView.FetchChooseListRS(null, 1);
                    }

                    @Override
                    protected void onHandleSuccess(CustomFather customFather) {
                        Log.d(TAG, "onHandleSuccess: " + customFather.getShow());
                        mView.FetchChooseListRS(customFather, 1);
                    }
                });
    }

    /**
     * Same result path as FetchDesignData, but the request is keyed by catalog instead of cartId.
     */
    @Override
    public void FetchChooseList(String catalog) {
        Map<String, Object> params = new HashMap<>();
        params.put("catalog", catalog);
        RetrofitFactory.getInstance().FetchChooseData(new RequestData(params).getParam())
                .compose(Network.compose())
                .subscribe(new BaseObserver<CustomFather>(
                        new TypeToken<CustomFather>() {
                        }.getType()) {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.FetchChooseListRS(null, 1);
                    }

                    @Override
                    protected void onHandleSuccess(CustomFather customFather) {
                        Log.d(TAG, "onHandleSuccess: " + customFather.getShow());
                        mView.FetchChooseListRS(customFather, 1);
                    }
                });
    }

    /**
     * Sends a new order with state 2 plus every defaultCloth entry. Because putAll runs last, a
     * module key equal to "name", "picture" or "state" would replace that field.
     */
    @Override
    public void addOrder(String name, String picture) {
        Map<String, Object> params = new HashMap<>();
        params.put("name", name);
        params.put("picture", picture);
        params.put("state", 2);
        params.putAll(defaultCloth);

        RetrofitFactory.getInstance().AddOrder(new RequestData(params).getParam())
                .compose(Network.compose())
                .subscribe(new BaseObserver<OrderData>(
                        new TypeToken<OrderData>() {
                        }.getType()) {
                    @Override
                    protected void onHandleSuccess(OrderData orderData) {
                        // Only success is overridden, so a failed add reaches the view only
                        // through whatever BaseObserver does itself.
                        mView.AddOrder(orderData);
                    }
                });
    }

    /**
     * Like addOrder, but with state 1 and the cartId of the cart being saved.
     */
    @Override
    public void saveOrder(String cartId, String name, String picture) {
        Map<String, Object> params = new HashMap<>();
        params.put("cartId", cartId);
        params.put("name", name);
        params.put("picture", picture);
        params.put("state", 1);
        params.putAll(defaultCloth);
        RetrofitFactory.getInstance().SaveOrder(new RequestData(params).getParam())
                .compose(Network.compose())
                .subscribe(new BaseObserver<String>(
                        new TypeToken<String>() {
                        }.getType()) {
                    @Override
                    protected void onHandleSuccess(String msg) {
                        // The server message is shown as a toast and then passed on with status 1.
                        MyToast.makeText(msg);
                        mView.SaveOrderRS(msg, 1);
                    }

                    @Override
                    protected void onHandleError(int code, String msg) {
                        // On failure the view gets null with status 0, unlike the fetch callbacks,
                        // which use 1 even on error.
                        super.onHandleError(code, msg);
                        mView.SaveOrderRS(null, 0);
                    }
                });
    }

    /**
     * Uploads under "Creation/cart/<current millis>.jpg", so two uploads in the same millisecond
     * get the same name. sign is returned unchanged with the URL so the view can tell which upload
     * finished.
     */
    @Override
    public void uploadImage(final int sign) {
        try {
            // When the helper isn't prepared, nothing is sent and no callback ever reaches the
            // view.
            if (imgUtils.isPrepare()) {
                String fileName = "Creation" + "/" + "cart" + "/" + System.currentTimeMillis() + ".jpg";
                imgUtils.updataImage(FilePath.SHARE_PEOPLE, fileName, new UpLoadImagUtils.UpLoadListener() {
                    @Override
                    public void onSuccess(String url) {
                        mView.Upload(url, sign);
                    }

                    @Override
                    public void onFailure() {
                        // Failure is only logged; the view is never told, so it gets no Upload
                        // call.
                        Log.d(TAG, "onFailure: ");
                    }


                    @Override
                    public int onProgress(long current, long max) {
                        return 0;
                    }
                });
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void changeSuit() {
        // Takes no parameters and hands the returned cloth list straight to the view.
        RetrofitFactory.getInstance()
                .GetSuitCloth()
                .compose(Network.compose())
                .subscribe(new BaseObserver<List<ClothBean>>(
                        new TypeToken<List<ClothBean>>() {
                        }.getType()) {
                    @Override
                    protected void onHandleSuccess(List<ClothBean> clothBeans) {
                        mView.changeSuit(clothBeans);
                    }
                });
    }

    @Override
    public void addMore(Map<String, Object> params) {
        // The caller builds the paging parameters. Success reports 0 with the data; an error
        // reports -1 with an empty list, so the view never gets a null list.
        RetrofitFactory.getInstance()
                .GetMoreData(new RequestData(params).getParam())
                .compose(Network.compose())
                .subscribe(new BaseObserver<List<ChildTab>>(
                        new TypeToken<List<ChildTab>>() {
                        }.getType()) {
                    @Override
                    protected void onHandleSuccess(List<ChildTab> data) {
                        mView.refreshMore(0, data);
                    }

                    @Override
                    protected void Error() {
                        super.Error();
                        mView.refreshMore(-1, new ArrayList<ChildTab>());
                    }
                });
    }
}
