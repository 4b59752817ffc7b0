/*
 * Shows the detail of one generated video work. It reads the work from the launching intent and
 * asks the presenter to load its full detail by id. When that detail arrives, it fills the prompt
 * text, starts an ExoPlayer on the video URL and wires the share, download and generate-same
 * buttons. The player follows the activity lifecycle: it is paused in onPause, resumed in onResume
 * and released in onDestroy. The isGuangChang intent extra selects the presenter's endpoint and
 * decides what the generate-same button does.
 */
package com.dorratec.deeperAIxz.ui.drawvideo.detail;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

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
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;
import com.dorratec.deeperAIxz.base.BaseActivity;
import com.dorratec.deeperAIxz.bean.AiDrawWorksContentBean;
import com.dorratec.deeperAIxz.databinding.ActivityDrawVideoDetailBinding;
import com.dorratec.deeperAIxz.ui.drawvideo.create.AIVideoActivity;
import com.dorratec.deeperAIxz.util.ActivityUtility;
import com.dorratec.deeperAIxz.util.DownloadManagerUtil;
import com.dorratec.deeperAIxz.util.Params;
import com.dorratec.deeperAIxz.util.ToastUtils;
import com.dorratec.deeperAIxz.widgets.pop.ConfirmCenterPopup;
import com.dorratec.deeperAIxz.widgets.pop.listener.ConfirmCancelListener;

public class DrawVideoDetailActivity extends BaseActivity<DrawVideoDetailPresenter> implements DrawVideoDetailContract.View {

    /**
     * Assigned in getLayout; every view access goes through this binding.
     */
    private ActivityDrawVideoDetailBinding ui;
    /**
     * Holds the intent's bean at first, and only its id is used from it. loadDetailSuccess then
     * replaces it with the loaded detail, which the click handlers read.
     */
    private AiDrawWorksContentBean drawWorksContentBean;

    /**
     * Starts collapsed; only setExpand flips it.
     */
    private boolean isExpand = false;
    /**
     * Stays null until the first playStart, so the lifecycle callbacks check for null before
     * touching it.
     */
    private ExoPlayer playerL;
    /**
     * The download click handler refuses a new request while this is nonzero.
     */
    private long downloadId = 0;
    /**
     * Read in getPresenter, where a missing extra defaults it to true.
     */
    private boolean isGuangChang = true;

    private DownloadManagerUtil downloadManagerUtil;

    @Override
    public DrawVideoDetailPresenter getPresenter() {
        // Read here because the presenter takes the flag at construction to choose its endpoint.
        isGuangChang = getIntent().getBooleanExtra("isGuangChang",true);
        return new DrawVideoDetailPresenter(this, isGuangChang);
    }

    @Override
    public ViewBinding getLayout() {
        // Keeps the binding in ui as well as returning it to the base class.
        return ui = ActivityDrawVideoDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("生成同款");
        initToolbar(ui.title.commonToolbar);
        // The extra must be present, because its id is dereferenced on the next line.
        drawWorksContentBean = (AiDrawWorksContentBean) getIntent().getSerializableExtra("param_bean");
        // The result comes back through loadDetailSuccess on success or showError on failure.
        mPresenter.loadDetail(mContext, drawWorksContentBean.getId());
        downloadManagerUtil = new DownloadManagerUtil(mContext);
    }

    private void initPlayer() {
        // Binds whatever playerL currently holds, so it has to run after playerL is reassigned.
        ui.videoView.setPlayer(playerL);
        ui.videoView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
    }

    /**
     * Builds a player that starts as soon as it is ready. With a null URL, the player is prepared
     * without any media source.
     */
    private ExoPlayer init(String videoUrl) {
        ExoPlayer player;
        player = new SimpleExoPlayer.Builder(mContext, new DefaultRenderersFactory(mContext))
                .setMediaSourceFactory(new DefaultMediaSourceFactory(mContext))
                .setTrackSelector(new DefaultTrackSelector(mContext))
                .build();
        player.setPlayWhenReady(true);
        if (videoUrl != null) {
            player.setMediaSource(new ProgressiveMediaSource.Factory(new DefaultDataSource.Factory(mContext))
                    .createMediaSource(MediaItem.fromUri(Uri.parse(videoUrl))));
        }
        player.prepare();

        // Only the error callback does anything; the other overrides are empty.
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {

            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
            }

            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                // Confirm rebuilds the player from the current bean's video URL through playStart,
                // which releases this failed player; cancel closes the screen.
                ActivityUtility.showDialog(mContext, "视频加载错误，重新加载", new ConfirmCancelListener() {
                    @Override
                    public void onConfirm() {
                        playStart(drawWorksContentBean.getVideo());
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
     * Replaces playerL with a fresh player, releasing the one it replaces, and binds it to the view.
     */
    private void playStart(String videoUrl) {
        if (playerL != null) {
            playerL.release();
        }
        playerL = init(videoUrl);
        initPlayer();
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void loadDetailSuccess(AiDrawWorksContentBean contentBean) {
        // Later click handlers read this field, so they see the loaded detail rather than the
        // intent's bean.
        this.drawWorksContentBean = contentBean;
        // The body bean is set only when the presenter parsed a non-empty body string.
        if (drawWorksContentBean.getBodyBean() != null) {
            ui.tvPromptContent.setText(drawWorksContentBean.getBodyBean().getPrompt());
        }
        // The line count is only known after layout, hence the post. For example, a 5-line prompt
        // is clamped to 2 lines and gets the expand toggle, while a 2-line prompt stays whole with
        // no toggle.
        ui.tvPromptContent.post(() -> {
            if (ui.tvPromptContent.getLineCount() >= 3) {
                ui.tvExpand.setVisibility(View.VISIBLE);
                ui.tvPromptContent.setMaxLines(2);
                ui.tvExpand.setOnClickListener(v -> {
                    setExpand();
                });
            }
        });

        // Before this call, onResume's play is skipped because playerL is still null.
        playStart(drawWorksContentBean.getVideo());

        ui.tvShare.setOnClickListener(view -> {
            // Shares the video URL with the work's image as thumbnail, offering only the two
            // WeChat targets.
            UMVideo video = new UMVideo(drawWorksContentBean.getVideo());
            video.setTitle("我创作了一个视频");//视频的标题
            video.setThumb(new UMImage(mContext, drawWorksContentBean.getImg()));//视频的缩略图
            video.setDescription("快来一起围观吧");//视频的描述
            new  ShareAction(this)
                    .withMedia(video)
                    .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                    .setCallback(null)
                    .open();
        });
        ui.tvDown.setOnClickListener(view -> {
            // A nonzero id blocks a second request and shows the in-progress toast.
            if (downloadId != 0) {
                showError("该作品正在下载中..");
            } else {
                // The title is built from the work id, so id 42 gives "AI视频42". A value of 0 or
                // less is treated as failure; a positive id is reset to 0 and a notice popup is
                // shown.
                downloadId = downloadManagerUtil.download(drawWorksContentBean.getVideo(), "AI视频" + drawWorksContentBean.getId(), "正在下载，请稍后");
                if (downloadId <= 0)
                    showError("作品下载失败");
                else {
                    downloadId = 0;
                    ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, "作品下载中，可在通知栏查看进度", null));
                }
            }
        });
        // When isGuangChang is true, the source type is chosen by the body's image: empty gives
        // text_to_video and non-empty gives img_to_video, and the bean is then passed to
        // AIVideoActivity. Otherwise the bean is returned to the caller as a RESULT_OK result and
        // the screen goes back.
        ui.tvSctk.setOnClickListener(v -> {
            if (isGuangChang) {
                if (drawWorksContentBean.getBodyBean() != null) {
                    if (TextUtils.isEmpty(drawWorksContentBean.getBodyBean().getImage())) {
                        drawWorksContentBean.setSource(AIVideoActivity.AiVideoType.text_to_video.name());
                    } else {
                        drawWorksContentBean.setSource(AIVideoActivity.AiVideoType.img_to_video.name());
                    }
                    Params params = new Params("param_bean", drawWorksContentBean);
                    ActivityUtility.switchTo(mContext, AIVideoActivity.class, params);
                } else {
                    showError("参数异常，无法生成同款");
                }
            } else {
                Intent returnIntent = new Intent();
                returnIntent.putExtra("param_bean",drawWorksContentBean);
                setResult(Activity.RESULT_OK,returnIntent);
                onBackPressed();
            }
        });
    }

    /**
     * Each click flips between a 10-line and a 2-line limit and swaps the label to match.
     */
    private void setExpand() {
        isExpand = !isExpand;
        ui.tvExpand.setText(isExpand ? "收起" : "展开");
        ui.tvPromptContent.setMaxLines(isExpand ? 10 : 2);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the current player; playStart has already released any earlier ones.
        if (playerL != null) {
            playerL.release();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (playerL != null) {
            // Pauses rather than releases, so onResume can continue the same player.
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
