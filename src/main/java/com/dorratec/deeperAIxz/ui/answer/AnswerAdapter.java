/*
 * Shows the answer list: adapter position 0 is a header with prompt suggestions and two template
 * labels, and every later row shows either plain text with an optional file name or a reply with a
 * loading spinner, Markdown text, a reasoning section, and play and copy buttons. Each bound reply
 * row registers its container in mViewList under its position. setThinkText, setQuestionText and
 * setPlayViewStatus use that registry to edit on-screen views directly without a rebind. Prompt
 * clicks and play clicks are posted on the EventBus rather than passed to callbacks. The prompt
 * list and template text are fetched once, cached in fields and reused on later header binds.
 */
package com.dorratec.deeperAIxz.ui.answer;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.deeperAIxz.R;
import com.dorratec.deeperAIxz.base.BaseRecyclerAdapter;
import com.dorratec.deeperAIxz.base.RecyclerViewHolder;
import com.dorratec.deeperAIxz.bean.AnswerContentBean;
import com.dorratec.deeperAIxz.bean.AnswerPlayAudioBean;
import com.dorratec.deeperAIxz.bean.LocalVo;
import com.dorratec.deeperAIxz.databinding.ItemAnswerContentViewBinding;
import com.dorratec.deeperAIxz.databinding.ItemAnswerHeaderViewBinding;
import com.dorratec.deeperAIxz.http.HttpApi;
import com.dorratec.deeperAIxz.http.HttpListener;
import com.dorratec.deeperAIxz.http.HttpUtils;
import com.dorratec.deeperAIxz.util.CommonUtils;
import com.dorratec.deeperAIxz.util.MarkDownUtils;
import com.dorratec.deeperAIxz.util.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AnswerAdapter extends BaseRecyclerAdapter<AnswerContentBean> {

    /**
     * getItemViewType uses these for the header at position 0 versus every other row, and bindData
     * reuses them as the item's own type to choose a layout inside a content row.
     */
    public static final int MULTI_RECYCLER_TYPE_HEADER = 0;
    public static final int MULTI_RECYCLER_TYPE_CONTENT = 1;

    /**
     * Maps adapter position to the ly_question_parent of the content row last bound there;
     * rebinding a position overwrites its entry, a row view bound to another position leaves its
     * old one, and clear() empties it.
     */
    private Map<Integer, ConstraintLayout> mViewList = new HashMap<>();
    /**
     * Filled by the first successful request and reused on later header binds; a failed request
     * leaves it unset so it is fetched again.
     */
    private List<String> promptList;
    private String modelName;
    /**
     * Replaced on every header bind; loadPrompt's callback updates whichever adapter this holds
     * when the response arrives.
     */
    private AnswerPromptAdapter mPromptAdapter;


    /**
     * Passes null as the initial data; refreshCreateAdapter reads item 0, so the header item must
     * be added before it is called.
     */
    protected AnswerAdapter(Context context) {
        super(context, null);
    }

    @Override
    public ViewBinding getItemBinding(ViewGroup parent, int viewType) {
        if (viewType == MULTI_RECYCLER_TYPE_HEADER) {
            return ItemAnswerHeaderViewBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
        } else {
            return ItemAnswerContentViewBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
        }
    }

    /**
     * Returns null; rows here are built through the view-type overload above.
     */
    @Override
    public ViewBinding getItemBinding(ViewGroup parent) {
        return null;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, AnswerContentBean item) {
        // Position 0 is the header row, matching getItemViewType, and its item is not read.
        if (position == 0) {
            //头布局
            RecyclerView promptView = (RecyclerView) holder.getView(R.id.recycler_prompt);
            // Must be assigned before loadPrompt, which calls update and postChange on it
            // directly.
            mPromptAdapter = new AnswerPromptAdapter(getmContext());
            promptView.setLayoutManager(new LinearLayoutManager(getmContext()));
            promptView.setAdapter(mPromptAdapter);
            // Posts the clicked prompt text, wrapped in a LocalVo, for any EventBus subscriber.
            mPromptAdapter.setOnItemClickListener((view, pos) -> {
                //提示语点击
                EventBus.getDefault().post(new LocalVo(mPromptAdapter.getItem(pos)));
            });

            //加载提示语
            loadPrompt();
            //加载模板
            loadAnswerModel(holder.getTextView(R.id.tv_head_tip1), holder.getTextView(R.id.tv_head_tip2));
        } else {
            // A recycled row view no longer shows the position it was registered for, and stops
            // the loading animator an earlier bind started on it.
            mViewList.values().remove(holder.getView(R.id.ly_question_parent));
            if (holder.getView(R.id.img_load).getTag(R.id.img_load) != null)
                ((ObjectAnimator) holder.getView(R.id.img_load).getTag(R.id.img_load)).cancel();
            // The item's own type, not the view type, picks the layout: type 0 shows plain text
            // and an optional file line, and type 1 shows the reply layout.
            if (item.getMultiRecyclerType() == MULTI_RECYCLER_TYPE_HEADER) {
                holder.getView(R.id.ly_answer).setVisibility(View.VISIBLE);
                holder.getView(R.id.ly_question).setVisibility(View.GONE);

                holder.setText(R.id.tv_answer, item.getContent());
                holder.setText(R.id.tv_file_name, item.getFile());
                // The divider and the file row are hidden together when the item has no file name.
                holder.getView(R.id.view_solid).setVisibility(TextUtils.isEmpty(item.getFile()) ? View.GONE : View.VISIBLE);
                holder.getView(R.id.ly_file_name).setVisibility(TextUtils.isEmpty(item.getFile()) ? View.GONE : View.VISIBLE);
            } else if (item.getMultiRecyclerType() == MULTI_RECYCLER_TYPE_CONTENT) {
                holder.getView(R.id.ly_answer).setVisibility(View.GONE);
                holder.getView(R.id.ly_question).setVisibility(View.VISIBLE);

                LinearLayout loadLayout = (LinearLayout) holder.getView(R.id.ly_load);
                ImageView imgLoad = holder.getImageView(R.id.img_load);
                // One turn every 3000 ms, repeating while the loading row shows: it is visible only
                // while both content and think are empty, and setQuestionText or setThinkText
                // hides it and stops the turning.
                ObjectAnimator animator = ObjectAnimator.ofFloat(imgLoad, "rotation", 0f, 360f);
                animator.setDuration(3000); // 时长
                animator.setRepeatCount(ValueAnimator.INFINITE); // 一直转，永远转
                animator.setInterpolator(new LinearInterpolator()); // 匀速
                // Stored on the image so a later rebind of this view, setThinkText or
                // setQuestionText can cancel it; every layout in mViewList got this tag first,
                // since it is registered only below.
                imgLoad.setTag(R.id.img_load, animator);
                if (TextUtils.isEmpty(item.getContent()) && TextUtils.isEmpty(item.getThink()))
                    animator.start();
                loadLayout.setVisibility(TextUtils.isEmpty(item.getContent())
                        && TextUtils.isEmpty(item.getThink()) ? View.VISIBLE : View.GONE);

                MarkDownUtils.renderMarkdown(holder.getTextView(R.id.tv_question), item.getContent());
                // Registered before setPlayViewStatus, which finds the row's views only through
                // mViewList.
                mViewList.put(position, (ConstraintLayout) holder.getView(R.id.ly_question_parent));
                // The play state belongs to the position, not to the recycled view.
                setPlayViewStatus(position, position == AnswerActivity.audioPlayPosition);
                holder.getView(R.id.ly_deep_view).setVisibility(TextUtils.isEmpty(item.getThink())
                        ? View.GONE : View.VISIBLE);
                // Think text is shown with its tags removed, e.g. "<think>plan</think>" becomes
                // "plan".
                if (!TextUtils.isEmpty(item.getThink())) {
                    holder.setText(R.id.tv_deep_content,
                            item.getThink().replace("<think>", "").replace("</think>", ""));
                }

                //播放
                holder.setClickListener(R.id.tv_play_start, v -> {
                    // Both buttons post the same event for the position captured at this bind;
                    // which button is visible is set by setPlayViewStatus.
                    EventBus.getDefault().post(AnswerPlayAudioBean.getInstance(position));
                });
                holder.setClickListener(R.id.tv_playing, v -> {
                    EventBus.getDefault().post(AnswerPlayAudioBean.getInstance(position));
                });
                //复制
                holder.setClickListener(R.id.tv_copy, v -> {
                    // Copies what the view shows at click time, which setQuestionText may have
                    // replaced since this bind.
                    CommonUtils.copyTextToClipboard(getmContext(), holder.getTextView(R.id.tv_question).getText().toString());
                    ToastUtils.showShort("内容已复制");
                });
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return MULTI_RECYCLER_TYPE_HEADER;
        } else {
            return MULTI_RECYCLER_TYPE_CONTENT;
        }
    }

    /**
     * 加载模板
     */
    public void loadAnswerModel(TextView textView1, TextView textView2){
        // Requested with key=talk only while no template is cached; on failure modelName stays
        // empty, so the next header bind tries again.
        if (TextUtils.isEmpty(modelName)){
            HttpParams params = new HttpParams("key","talk");
            HttpUtils.getInstance().get(getmContext(), HttpApi.LOAD_TEXT_TO_TYPE, params, "", new HttpListener() {
                @Override
                public void onSuccess(String s) {
                    // The body is parsed as a JSON string and then split by setModelName.
                    modelName = new Gson().fromJson(s,String.class);
                    setModelName(textView1, textView2);
                }

                @Override
                public void onFailed(String message) {
                }
            });
        }else {
            setModelName(textView1, textView2);
        }
    }

    /**
     * 设置模板
     */
    private void setModelName(TextView textView1, TextView textView2){
        // Splits on '#': "A#B" puts A in the first label and B in the second; with no '#' only the
        // first label changes, and parts after the second are ignored.
        String[] names = modelName.split("#");
        if (names.length > 0){
            textView1.setText(names[0]);
        }
        if (names.length > 1){
            textView2.setText(names[1]);
        }
    }

    /**
     * 加载提示语
     */
    public void loadPrompt(){
        // Needs mPromptAdapter to be set, as the header bind does first; an empty cached list
        // counts as not loaded and is fetched again.
        if (promptList == null || promptList.isEmpty()){
            HttpParams params = new HttpParams();
            HttpUtils.getInstance().getPath(getmContext(), HttpApi.ANSWER_PROMPTS, params, "正在加载..", new HttpListener() {
                @Override
                public void onSuccess(String s) {
                    promptList = new Gson().fromJson(s, new TypeToken<List<String>>() {}.getType());
                    mPromptAdapter.update(promptList);
                    mPromptAdapter.postChange();
                }

                @Override
                public void onFailed(String message) {
                }
            });
        }else {
            mPromptAdapter.update(promptList);
            mPromptAdapter.postChange();
        }
    }

    /**
     * 设置思考的文本数据
     */
    public void setThinkText(int position, String text){
        // Only a row currently registered for this position is changed; otherwise the call does
        // nothing, and the next bind draws from the item's own fields.
        ConstraintLayout layout = mViewList.get(position);
        if (layout != null){
            // Hiding the loading row and cancelling its animator matches what a bind does once
            // think or content is non-empty.
            layout.findViewById(R.id.ly_load).setVisibility(View.GONE);
            ((ObjectAnimator) layout.findViewById(R.id.img_load).getTag(R.id.img_load)).cancel();
            layout.findViewById(R.id.ly_deep_view).setVisibility(View.VISIBLE);
            ((TextView)layout.findViewById(R.id.tv_deep_content)).setText(text.replace("<think>","").replace("</think>",""));
        }
    }

    /**
     * 设置文本数据
     */
    public void setQuestionText(int position, String text){
        setQuestionText(position, text, false);
    }

    public void setQuestionText(int position, String text, boolean isShare){
        ConstraintLayout layout = mViewList.get(position);
        if (layout != null){
            layout.findViewById(R.id.ly_load).setVisibility(View.GONE);
            ((ObjectAnimator) layout.findViewById(R.id.img_load).getTag(R.id.img_load)).cancel();
            TextView textView = layout.findViewById(R.id.tv_question);
            // Text containing a table separator such as "|---|---|" is set raw instead of being
            // rendered as Markdown, unless isShare is true, in which case it is always rendered.
            if (text.contains("|---") && !isShare){
                //表格文本
                textView.setText(text);
            }else{
                MarkDownUtils.renderMarkdown(textView, text);
            }
        }
    }

    /**
     * 播放控制
     */
    public void setPlayViewStatus(int position, boolean isPlay) {
        ConstraintLayout layout = mViewList.get(position);
        if (layout != null) {
            ImageView playStartView = layout.findViewById(R.id.tv_play_start);
            ImageView playingView = layout.findViewById(R.id.tv_playing);
            // The playing icon's drawable must be an AnimationDrawable, or the cast throws.
            AnimationDrawable animationDrawable = (AnimationDrawable) playingView.getDrawable();
            if (isPlay) {
                // Frames start only on a change from stopped to playing, judged by the playing
                // view still being hidden, so repeated true calls don't restart them.
                if (playingView.getVisibility() == View.GONE) {
                    animationDrawable.start();
                }
            } else {
                animationDrawable.stop();
            }
            playStartView.setVisibility(isPlay ? View.GONE : View.VISIBLE);
            playingView.setVisibility(isPlay ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void clear() {
        // Empties the data and the row registry but does not notify the view; refreshCreateAdapter
        // follows up with postChange.
        if (getDataSet() != null){
            getDataSet().clear();
        }
        mViewList.clear();
    }

    /**
     * Resets the list to the header row alone.
     */
    public void refreshCreateAdapter(){
        refreshCreateAdapter(null);
    }

    public void refreshCreateAdapter(List<AnswerContentBean> records){
        // The header item is read before clear, re-added at position 0, and then records are
        // appended; the data set must hold at least the header, or get(0) throws.
        AnswerContentBean headerBean = getDataSet().get(0);
        clear();
        getDataSet().add(headerBean);
        if (records != null && !records.isEmpty()){
            getDataSet().addAll(records);
        }
        postChange();
    }

}
