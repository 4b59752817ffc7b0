/*
 * Shows one generated video work. On start it asks the presenter for the work's detail, using the
 * id passed in the launching intent. The presenter's loadDetailSuccess callback stores the
 * returned bean, starts playback and attaches the share, download, info and delete click handlers.
 * Playback uses one ExoPlayer held in playerL: playStart rebuilds it from scratch, and the
 * lifecycle methods pause, resume and release it. A successful delete goes back through the
 * presenter and closes the screen with RESULT_OK.
 */
package com.dorratec.deeperAIxz.ui.drawvideo.workdetail;

import static com.google.android.exoplayer2.ui.AspectRatioFrameLayout.RESIZE_MODE_FIT;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;
import com.dorratec.deeperAIxz.R;
import com.dorratec.deeperAIxz.base.AiDrawWorksParamsBean;
import com.dorratec.deeperAIxz.base.BaseActivity;
import com.dorratec.deeperAIxz.bean.AiDrawWorksContentBean;
import com.dorratec.deeperAIxz.databinding.ActivityVideoWorkDetailBinding;
import com.dorratec.deeperAIxz.util.ActivityUtility;
import com.dorratec.deeperAIxz.util.DownloadManagerUtil;
import com.dorratec.deeperAIxz.util.ToastUtils;
import com.dorratec.deeperAIxz.widgets.pop.ConfirmCenterPopup;
import com.dorratec.deeperAIxz.widgets.pop.drawimage.DrawImageInfoBottomPopup;
import com.dorratec.deeperAIxz.widgets.pop.listener.ConfirmCancelListener;

import java.util.ArrayList;
import java.util.List;

public class VideoWorkDetailActivity extends BaseActivity<VideoWorkDetailPresenter> implements VideoWorkDetailContract.View {
    /**
     * Assigned as a side effect of getLayout; every view reference in this class is read through
     * it.
     */
    private ActivityVideoWorkDetailBinding ui;
    /**
     * Null until the first playStart; each later playStart releases it and puts a new instance in
     * its place.
     */
    private ExoPlayer playerL;
    private DownloadManagerUtil downloadManagerUtil;
    private AiDrawWorksContentBean drawWorksContentBean;
    /**
     * Zero means no download is tracked; the download handler starts a download only while it is
     * zero.
     */
    private long downloadId = 0;

    @Override
    public VideoWorkDetailPresenter getPresenter() {
        return new VideoWorkDetailPresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        return ui = ActivityVideoWorkDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("详情");
        initToolbar(ui.title.commonToolbar);
        // Falls back to -1 when the intent has no "param_bean" extra; the value goes to the
        // presenter unchanged.
        long workId = getIntent().getLongExtra("param_bean",-1);
        mPresenter.loadDetail(mContext, workId);
        downloadManagerUtil = new DownloadManagerUtil(mContext);
    }

    private void initPlayer() {
        ui.videoView.setPlayer(playerL);
        ui.videoView.setResizeMode(RESIZE_MODE_FIT);
    }

    /**
     * Builds a player that starts as soon as it is ready. With a null URL no media source is set,
     * so prepare has nothing to load. Only onPlayerError does anything: it shows a dialog whose
     * confirm handler rebuilds the player and whose cancel handler closes the activity.
     */
    private ExoPlayer init(String videoUrl) {
        ExoPlayer player = new SimpleExoPlayer.Builder(mContext, new DefaultRenderersFactory(mContext))
                .setMediaSourceFactory(new DefaultMediaSourceFactory(mContext))
                .setTrackSelector(new DefaultTrackSelector(mContext)).build();
        player.setPlayWhenReady(true);
        if (videoUrl != null) {
            player.setMediaSource(new ProgressiveMediaSource.Factory(new DefaultDataSource.Factory(mContext))
                    .createMediaSource(MediaItem.fromUri(Uri.parse(videoUrl))));
        }
        player.prepare();
        player.addListener(new Player.Listener() {
            @Override
            public void onTimelineChanged(@NonNull Timeline timeline, int reason) {
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
            }

            @Override
            public void onPlaybackStateChanged(int state) {
            }

            @Override
            public void onPlayerError(@NonNull PlaybackException error) {
                ActivityUtility.showDialog(mContext, "视频加载错误，重新加载", new ConfirmCancelListener() {
                    @Override
                    public void onConfirm() {
                        // Reads the URL from the stored bean rather than the videoUrl argument, so
                        // the retry uses the loaded detail.
                        playStart(drawWorksContentBean.getResultUrl());
                    }

                    @Override
                    public void onCancel() {
                        finish();
                    }
                });
            }
        });
        return player;
    }

    /**
     * Replaces playerL with a new instance, releasing the one it replaces, and rebinds the view to
     * it.
     */
    private void playStart(String videoUrl) {
        // Releasing before reassigning frees the old instance; without it, every retry would leave
        // a player alive.
        if (playerL != null) {
            playerL.release();
        }
        playerL = init(videoUrl);
        // Must come after the assignment, because initPlayer binds whatever playerL holds at that
        // moment.
        initPlayer();
    }

    @Override
    public void showError(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void loadDetailSuccess(AiDrawWorksContentBean mContentBean) {
        // Stored first, because the error retry and every click handler below read the field, not
        // the argument.
        drawWorksContentBean = mContentBean;
        playStart(mContentBean.getResultUrl());
        ui.imgShare.setOnClickListener(v -> {
            //分享
            if (drawWorksContentBean.getStatus().equals("SUCCEEDED")){
                UMVideo video = new UMVideo(drawWorksContentBean.getResultUrl());
                video.setTitle("我创作了一个视频");
                // The thumbnail is built from the bean's img value.
                video.setThumb(new UMImage(mContext, drawWorksContentBean.getImg()));
                video.setDescription("快来一起围观吧");
                // Opens the share panel limited to the two listed targets; no callback is passed,
                // so results are not reported here.
                new ShareAction(this)
                        .withMedia(video)
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(null)
                        .open();

            }else {
                showError("作品生成失败，无法分享");
            }
        });

        ui.imgDown.setOnClickListener(v -> {
            if (drawWorksContentBean.getStatus().equals("SUCCEEDED")) {
                if (downloadId == 0) {
                    // The title is "AI视频" followed by the work id, so id 42 gives "AI视频42".
                    downloadId = downloadManagerUtil.download(drawWorksContentBean.getResultUrl(), "AI视频" + drawWorksContentBean.getId(), "正在下载，请稍后");
                    // A positive id counts as a started download, and a dialog points the user to
                    // the notification bar; zero or below shows a failure toast.
                    if (downloadId > 0) {
                        downloadId = 0;
                        ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, "作品下载中，可在通知栏查看进度", null));
                    } else {
                        showError("作品下载失败");
                    }
                } else{
                    showError("该作品正在下载中..");
                }
            } else {
                showError("作品生成失败，无法保存");
            }
        });

        // Builds the rows for the info popup in a fixed order. The prompt comes first whenever a
        // body bean exists, then style, vibes and shot, each only if non-empty. The review opinion
        // is added last, even when there is no body bean, so the popup can receive an empty list.
        ui.imgInfo.setOnClickListener(v -> {
            List<AiDrawWorksParamsBean> paramsBeanList = new ArrayList<>();

            if (drawWorksContentBean.getBodyBean() != null) {
                paramsBeanList.add(new AiDrawWorksParamsBean(getString(R.string.ai_draw_video_prompt_tip), drawWorksContentBean.getBodyBean().getPrompt()));
                if (!TextUtils.isEmpty(drawWorksContentBean.getBodyBean().getStyle())){
                    paramsBeanList.add(new AiDrawWorksParamsBean(getString(R.string.ai_draw_video_input_params_tip1),drawWorksContentBean.getBodyBean().getStyle()));
                }

                if (!TextUtils.isEmpty(drawWorksContentBean.getBodyBean().getVibes())){
                    paramsBeanList.add(new AiDrawWorksParamsBean(getString(R.string.ai_draw_video_input_params_tip2),drawWorksContentBean.getBodyBean().getVibes()));
                }

                if (!TextUtils.isEmpty(drawWorksContentBean.getBodyBean().getShot())){
                    paramsBeanList.add(new AiDrawWorksParamsBean(getString(R.string.ai_draw_video_input_params_tip3),drawWorksContentBean.getBodyBean().getShot(),false));
                }
            }
            // The opinion row is added only when checkStatus is 2 and the opinion text is
            // non-empty.
            if (drawWorksContentBean.getCheckStatus() == 2 && !TextUtils.isEmpty(drawWorksContentBean.getCheckOpinion())) {
                paramsBeanList.add(new AiDrawWorksParamsBean(getString(R.string.ai_draw_check_option_tip), drawWorksContentBean.getCheckOpinion(),false,true));
            }

            ActivityUtility.showDialog(mContext, new DrawImageInfoBottomPopup(mContext, paramsBeanList));
        });
        // Delete asks for confirmation first. Cancel does nothing; confirm passes the id to the
        // presenter, which calls deleteSuccess if the request succeeds.
        ui.imgDelete.setOnClickListener(v -> ActivityUtility.showDialog(mContext, "确定删除该作品吗？", new ConfirmCancelListener() {
            @Override
            public void onConfirm() {
                mPresenter.delete(mContext, drawWorksContentBean.getId());
            }

            @Override
            public void onCancel() {

            }
        }));
    }

    @Override
    public void deleteSuccess() {
        showError("删除成功");
        // Reports RESULT_OK to the caller before the activity closes.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // playerL stays null if the detail never loaded, so each lifecycle hook checks it first.
        if (playerL != null) {
            playerL.release();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the same instance; onResume restarts it, while only onDestroy releases it.
        if (playerL != null) {
            playerL.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (playerL != null) {
            playerL.play();
        }
    }
}
