/*
 * Runs the home page: a five-column grid of hot functions, a horizontal category row, and a
 * three-column grid of the selected category's functions, plus slogan text, a PPT entry and an
 * update popup. initEventAndData wires the adapters and listeners, then fires the presenter's
 * requests. HomeContract.View callbacks either fill the adapters or swap a grid for its empty
 * view. The category grid depends on the row: each category load or tab click stores the selected
 * category in searchType, then refreshes that grid.
 */
package com.dorratec.deeperAIxz.ui.main.home;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lxj.xpopup.XPopup;
import com.dorratec.deeperAIxz.app.AssistantDeeperApp;
import com.dorratec.deeperAIxz.base.BaseFragment;
import com.dorratec.deeperAIxz.bean.AiWriteFunctionContentBean;
import com.dorratec.deeperAIxz.bean.SettingConfigBean;
import com.dorratec.deeperAIxz.bean.UpdateEntity;
import com.dorratec.deeperAIxz.bean.WriteFunctionTypeBean;
import com.dorratec.deeperAIxz.databinding.FragmentHomeBinding;
import com.dorratec.deeperAIxz.ui.ppt.AiPPTActivity;
import com.dorratec.deeperAIxz.ui.write.WriteBaseActivity;
import com.dorratec.deeperAIxz.ui.write.zwpg.ZwpgWriteActivity;
import com.dorratec.deeperAIxz.util.ActivityUtility;
import com.dorratec.deeperAIxz.util.CommonUtils;
import com.dorratec.deeperAIxz.util.MarketUtils;
import com.dorratec.deeperAIxz.util.Params;
import com.dorratec.deeperAIxz.util.ToastUtils;
import com.dorratec.deeperAIxz.widgets.GridSpacingItemDecoration;
import com.dorratec.deeperAIxz.widgets.pop.UpdateCenterPopup;
import com.dorratec.deeperAIxz.widgets.pop.listener.ConfirmCancelListener;

import java.util.List;

public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContract.View {
    private FragmentHomeBinding ui;
    private FunctionListAdapter functionAdapter;
    private TabFunctionListAdapter mTabFunctionAdapter;
    private FunctionTypeAdapter functionTypeAdapter;
    /**
     * Category of the selected tab, written by loadFunction and read by the category grid's
     * refresh listener; it stays null until loadFunction first runs.
     */
    private String searchType;
    @Override
    public ViewBinding getLayout(ViewGroup container) {
        ui = FragmentHomeBinding.inflate(getLayoutInflater(), container, false);
        return ui;
    }

    @Override
    public HomePresenter getPresenter() {
        return new HomePresenter(this);
    }

    @Override
    public void initEventAndData(Bundle bundle) {
        functionAdapter = new FunctionListAdapter(mContext);
        // Tapping the empty view retries by refreshing the grid, which runs the onRefresh listener
        // below.
        ui.emptyList.setOnEmptyViewClickListener(() -> ui.recyclerFunction.refresh());
        ui.recyclerFunction.setLayoutManager(new GridLayoutManager(mContext,5));
        ui.recyclerFunction.addItemDecoration(new GridSpacingItemDecoration(5, 20, true));
        ui.recyclerFunction.setAdapter(functionAdapter);
        ui.recyclerFunction.setLoadingListener(new XRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {
                // Shows the grid again, since the empty callbacks hide it with GONE.
                ui.recyclerFunction.setVisibility(View.VISIBLE);
                mPresenter.loadFunctionList(mContext);
            }

            @Override
            public void onLoadMore() {

            }
        });
        // The click position is shifted down by one before the lookup, so position 1 reads item 0.
        functionAdapter.setOnItemClickListener((rv, position) -> startFunction(functionAdapter.getItem(position-1)));

        functionTypeAdapter = new FunctionTypeAdapter(mContext);
        ui.recyclerFunctionType.setLayoutManager(new LinearLayoutManager(mContext,RecyclerView.HORIZONTAL,false));
        ui.recyclerFunctionType.setAdapter(functionTypeAdapter);
        functionTypeAdapter.setOnItemClickListener((rv, position) -> {
            // The new index is stored and the row redrawn before loadFunction reads the index back
            // to choose searchType.
            functionTypeAdapter.setCurrentIndex(position);
            functionTypeAdapter.postChange();
            loadFunction();
        });

        mTabFunctionAdapter = new TabFunctionListAdapter(mContext);
        ui.emptyPaperList.setOnEmptyViewClickListener(() -> {
            // With no categories loaded there is no searchType to refresh with, so the retry
            // reloads the category list instead. Its success then selects a category and refreshes
            // this grid.
            if(functionTypeAdapter.getDataSet().isEmpty()){
                mPresenter.loadFunctionTypeList(mContext);
            }
            else{
                ui.recyclerPaperFunction.refresh();
            }
        });
        ui.recyclerPaperFunction.setLayoutManager(new GridLayoutManager(mContext, 3));
        ui.recyclerPaperFunction.addItemDecoration(new GridSpacingItemDecoration(3, 30, false));
        ui.recyclerPaperFunction.setAdapter(mTabFunctionAdapter);
        ui.recyclerPaperFunction.setLoadingListener(new XRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {
                ui.recyclerPaperFunction.setVisibility(View.VISIBLE);
                mPresenter.loadTabFunctionList(mContext,searchType);
            }

            @Override
            public void onLoadMore() {

            }
        });
        mTabFunctionAdapter.setOnItemClickListener((rv, position) -> startFunction(mTabFunctionAdapter.getItem(position-1)));

        //智能写作
        ui.imgAiznxz.setOnClickListener(v -> {
            // Builds a bean on the spot with writeType aiznxz and sends it through the same login
            // check and routing as list clicks.
            AiWriteFunctionContentBean function = new AiWriteFunctionContentBean();
            function.setWriteType("aiznxz");
            function.setName("AI智能写作");
            startFunction(function);
        });
        //AI智能PPT
        ui.imgPpt.setOnClickListener(v -> {
            // Opens the PPT screen only for a logged-in user.
            if(CommonUtils.isLogin(mContext)) {
                ActivityUtility.switchTo(mContext,AiPPTActivity.class);
            }
        });
        //首页描述
        mPresenter.loadHomeModel(mContext);
        //热门功能
        ui.recyclerFunction.refresh();
        //标签名称
        mPresenter.loadFunctionTypeList(mContext);
        //检查版本
        mPresenter.updateVersion(mContext);
        //pptbase开关
        mPresenter.loadSettingConfig(mContext);
    }

    private void loadFunction() {
        // Reads the category at the current index; for example, after a tap on the third tab
        // currentIndex is 2, and that tab's category becomes searchType.
        searchType = functionTypeAdapter.getItem(functionTypeAdapter.getCurrentIndex()).getCategory();
        ui.recyclerPaperFunction.refresh();
    }

    private void startFunction(AiWriteFunctionContentBean function) {
        if(CommonUtils.isLogin(mContext)){
            //1.保留
            if(function.isCustom()){
                if(function.getWriteType().equals("zwpg")) {
                    ActivityUtility.switchTo(mContext, ZwpgWriteActivity.class);
                }else if(function.getWriteType().equals("aippt")) {
                    ActivityUtility.switchTo(mContext,AiPPTActivity.class);
                }
                else{
                    showError("敬请期待！！");
                }
            }
            else{
                //2.配置指定写作方式
                Params param = new Params("param_bean", function);
                ActivityUtility.switchTo(mContext, WriteBaseActivity.class, param);
            }

        }
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void loadTabFunctionEmpty(String msg) {
        // Both loading states end first so the grid's spinner stops. The old items are then
        // cleared, and the grid is replaced by the empty view showing msg.
        ui.recyclerPaperFunction.loadMoreComplete();
        ui.recyclerPaperFunction.refreshComplete();
        mTabFunctionAdapter.clear();
        mTabFunctionAdapter.postChange();
        ui.emptyPaperList.setVisibility(View.VISIBLE);
        ui.emptyPaperList.setEmptyContent(msg);
        ui.recyclerPaperFunction.setVisibility(View.GONE);
    }

    @Override
    public void loadTabFunctionListSuccess(List<AiWriteFunctionContentBean> list) {
        ui.emptyPaperList.setVisibility(View.GONE);
        ui.recyclerPaperFunction.loadMoreComplete();
        ui.recyclerPaperFunction.refreshComplete();
        mTabFunctionAdapter.update(list);
        mTabFunctionAdapter.postChange();
        // The whole category list arrives in one response, so load-more is switched off.
        ui.recyclerPaperFunction.setNoMore(true);
    }

    @Override
    public void loadFunctionEmpty(String msg) {

        ui.recyclerFunction.loadMoreComplete();
        ui.recyclerFunction.refreshComplete();

        functionAdapter.clear();
        functionAdapter.postChange();
        ui.emptyList.setVisibility(View.VISIBLE);
        ui.emptyList.setEmptyContent(msg);
        ui.recyclerFunction.setVisibility(View.GONE);

    }

    @Override
    public void loadFunctionListSuccess(List<AiWriteFunctionContentBean> list) {
        ui.emptyList.setVisibility(View.GONE);
        ui.recyclerFunction.loadMoreComplete();
        ui.recyclerFunction.refreshComplete();

        functionAdapter.update(list);
        functionAdapter.postChange();

        ui.recyclerFunction.setNoMore(true);
        // After a successful load, pull-to-refresh is disabled, so the hot grid keeps this list;
        // the empty path leaves it enabled.
        ui.recyclerFunction.setPullRefreshEnabled(false);

    }

    @Override
    public void loadFunctionTypeListSuccess(List<WriteFunctionTypeBean> list) {
        functionTypeAdapter.update(list);
        functionTypeAdapter.postChange();

        // The selected index is not reset, so a reload keeps the same tab position and reloads
        // that category.
        loadFunction();
    }

    @Override
    public void loadHomeModelSuccess(String model) {
        // Splits the slogan on '#'. 'A#B' fills tvTip1 with A and tvTip2 with B, 'A' fills only
        // tvTip1, and any parts after the second are ignored.
        String[] split = model.split("#");
        if(split.length>0){
            ui.tvTip1.setText(split[0]);
        }
        if(split.length>1){
            ui.tvTip2.setText(split[1]);
        }
    }

    @Override
    public void loadSettingConfigSuccess(SettingConfigBean settingConfigBean) {
        // Stores the config app-wide before reading ppt_switch; INVISIBLE keeps the PPT block's
        // space when the switch is off.
        AssistantDeeperApp.setSettingConfigBean(settingConfigBean);
        ui.lyPptBase.setVisibility(settingConfigBean.isPpt_switch()?View.VISIBLE:View.INVISIBLE);
    }

    /**
     * Shows the update popup for every entity the presenter passes on. The popup cannot be closed
     * by touching outside or pressing back, and confirming opens the app market.
     */
    @Override
    public void updateVersionSuccess(UpdateEntity response) {
        //弹窗

        new XPopup.Builder(mContext).isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(new UpdateCenterPopup(mContext,response,new ConfirmCancelListener() {
                    @Override
                    public void onConfirm() {

                        MarketUtils.getTools().startMarket(mContext);
                    }

                    @Override
                    public void onCancel() {
                    }
                })).show();
    }
}
