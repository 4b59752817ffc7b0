/*
 * Shows an essay's assessment in a bottom popup with two switchable panels: one holds the summary,
 * advantage and recommendation texts, and the other a two-column grid of per-criterion scores with
 * their total. onCreate binds the views, fills the texts from the assess entity, and builds the
 * score rows through getScoreResult. That call must come before the total is displayed, because it
 * also writes totalScore as a side effect. The language string picks which entity fields become
 * rows, and the submit button forwards to the confirm listener.
 */
package com.dorratec.deeperAIxz.widgets.pop.zwpg;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.dorratec.deeperAIxz.R;
import com.dorratec.deeperAIxz.bean.EssayCorrectionDetailEntity;
import com.dorratec.deeperAIxz.bean.EssayCorrectionScoreEntity;
import com.dorratec.deeperAIxz.util.ValidUtils;
import com.dorratec.deeperAIxz.widgets.pop.listener.ConfirmCancelListener;

import java.util.ArrayList;
import java.util.List;

public class ScoreViewPagerBottomPopup extends BottomPopupView {
    private ConfirmCancelListener mConfirmCancelListener;
    /**
     * Compared with equals, so it must be non-null. Only "zh" and "en" produce score rows.
     */
    private String language;
    private EssayCorrectionDetailEntity.AssessEntity mAssessEntity;

    /**
     * Pgpf group: the title row, its text, its indicator view and its content panel. checkTitle
     * shows this group and hides the Zhpj group below, or the reverse.
     */
    private LinearLayout lyTitlePgpf;
    private TextView tvTitlePgpf;
    private View viewPgpf;
    private LinearLayout lyPgpf;

    private LinearLayout lyTitleZhpj;
    private TextView tvTitleZhpj;
    private View viewZhpj;
    private LinearLayout lyZhpj;

    /**
     * Set only by getScoreResult and read once in onCreate. It stays 0 when the language is
     * neither "zh" nor "en".
     */
    private int totalScore;


    public ScoreViewPagerBottomPopup(Context context, String language, EssayCorrectionDetailEntity.AssessEntity assessEntity, ConfirmCancelListener confirmCancelListener) {
        super(context);
        this.language = language;
        this.mAssessEntity = assessEntity;
        this.mConfirmCancelListener = confirmCancelListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.base_score_view_pager_bottom_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        lyTitlePgpf = findViewById(R.id.ly_title_pgpf);
        tvTitlePgpf = findViewById(R.id.tv_title_pgpf);
        viewPgpf = findViewById(R.id.view_title_pgpf);
        lyPgpf = findViewById(R.id.ly_pgpf);

        lyTitleZhpj = findViewById(R.id.ly_title_zhpj);
        tvTitleZhpj = findViewById(R.id.tv_title_zhpj);
        viewZhpj = findViewById(R.id.view_title_zhpj);
        lyZhpj = findViewById(R.id.ly_zhpj);

        // Position 0 selects the Pgpf panel and 1 the Zhpj panel. onCreate never calls checkTitle,
        // so the first selection shown comes from the layout.
        lyTitlePgpf.setOnClickListener(view -> {
            checkTitle(0);
        });
        lyTitleZhpj.setOnClickListener(view -> {
            checkTitle(1);
        });

        ((TextView) findViewById(R.id.tv_summarize_content)).setText(mAssessEntity.getSummary());
        ((TextView) findViewById(R.id.tv_advantages_content)).setText(mAssessEntity.getAdvantage());
        ((TextView) findViewById(R.id.tv_suggestions_content)).setText(mAssessEntity.getRecommend());
        RecyclerView recyclerScore = findViewById(R.id.recycler_score);
        EssayCorrectionScoreAdapter scoreAdapter = new EssayCorrectionScoreAdapter(getContext());
        // getScoreResult runs here, before tv_score is set below, because it is what fills
        // totalScore. Swapping the order would display 0.
        scoreAdapter.update(getScoreResult());
        // Two columns, so the ten rows of either language fill five grid rows.
        recyclerScore.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerScore.setAdapter(scoreAdapter);

        ((TextView) findViewById(R.id.tv_score)).setText(String.valueOf(totalScore));
        // The handler only calls onConfirm when ValidUtils.isValid accepts the listener. It does
        // not dismiss the popup itself.
        findViewById(R.id.btn_submit).setOnClickListener(view -> {
            if (ValidUtils.isValid(mConfirmCancelListener)) {
                mConfirmCancelListener.onConfirm();
            }
        });
    }

    /**
     * Any position other than 0 counts as the Zhpj tab. Both title texts, indicators and panels
     * are set every time, so the two groups can never both appear selected.
     */
    private void checkTitle(int position) {
        Typeface bold, defaultType;
        bold = Typeface.defaultFromStyle(Typeface.BOLD);
        defaultType = Typeface.defaultFromStyle(Typeface.NORMAL);
        tvTitlePgpf.setTypeface(position == 0 ? bold : defaultType);
        tvTitleZhpj.setTypeface(position == 0 ? defaultType : bold);
        tvTitlePgpf.setTextColor(ContextCompat.getColor(getContext(), position == 0 ? R.color.text_selector : R.color.text_normal));
        tvTitleZhpj.setTextColor(ContextCompat.getColor(getContext(), position == 0 ? R.color.text_normal : R.color.text_selector));
        viewPgpf.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        viewZhpj.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        lyPgpf.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        lyZhpj.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Parses as float and truncates toward zero, so "87.5" gives 87 and "-3.7" gives -3. Null,
     * empty or non-numeric text throws inside the try and yields 0, which lets a missing score add
     * nothing to the total.
     */
    private int getInt(String score) {
        try {
            return (int) Float.parseFloat(score);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Builds the ten label and score pairs for the adapter in display order and overwrites
     * totalScore with their sum. For a language other than "zh" or "en", it returns an empty list
     * and leaves totalScore unchanged.
     */
    private List<EssayCorrectionScoreEntity> getScoreResult() {
        List<EssayCorrectionScoreEntity> scoreResultList = new ArrayList<>();
        String subject;
        String logic;
        String appropriate;
        String rich;
        String theory;
        String expression;
        String structure;
        String viewpoint;
        String rhetoric;
        String emotion;
        if (language.equals("zh")) {
            // Each field comes from the nested score object when getScore() is non-null; otherwise
            // the flat field of the same name on the assess entity is used.
            subject = mAssessEntity.getScore() != null ? mAssessEntity.getScore().getSubject() : mAssessEntity.getSubject();
            logic = mAssessEntity.getScore() != null ? mAssessEntity.getScore().getLogic() : mAssessEntity.getLogic();
            appropriate = mAssessEntity.getScore() != null ? mAssessEntity.getScore().getAppropriate() : mAssessEntity.getAppropriate();
            rich = mAssessEntity.getScore() != null ? mAssessEntity.getScore().getRich() : mAssessEntity.getRich();
            theory = mAssessEntity.getScore() != null ? mAssessEntity.getScore().getTheory() : mAssessEntity.getTheory();
            expression = mAssessEntity.getScore() != null ? mAssessEntity.getScore().getExpression() : mAssessEntity.getExpression();
            structure = mAssessEntity.getScore() != null ? mAssessEntity.getScore().getStructure() : mAssessEntity.getStructure();
            viewpoint = mAssessEntity.getScore() != null ? mAssessEntity.getScore().getViewpoint() : mAssessEntity.getViewpoint();
            rhetoric = mAssessEntity.getScore() != null ? mAssessEntity.getScore().getRhetoric() : mAssessEntity.getRhetoric();
            emotion = mAssessEntity.getScore() != null ? mAssessEntity.getScore().getEmotion() : mAssessEntity.getEmotion();
            scoreResultList.add(new EssayCorrectionScoreEntity("主题突出", subject));
            scoreResultList.add(new EssayCorrectionScoreEntity("论证逻辑", logic));
            scoreResultList.add(new EssayCorrectionScoreEntity("引用恰当", appropriate));
            scoreResultList.add(new EssayCorrectionScoreEntity("实例丰富", rich));
            scoreResultList.add(new EssayCorrectionScoreEntity("理论深度", theory));
            scoreResultList.add(new EssayCorrectionScoreEntity("语言表达", expression));
            scoreResultList.add(new EssayCorrectionScoreEntity("结构清晰", structure));
            scoreResultList.add(new EssayCorrectionScoreEntity("观点新颖", viewpoint));
            scoreResultList.add(new EssayCorrectionScoreEntity("修辞技巧", rhetoric));
            scoreResultList.add(new EssayCorrectionScoreEntity("情感共鸣", emotion));

            // Sums the truncated values. For example, nine scores of "8" and one of "7.9" give 72
            // + 7 = 79.
            totalScore = getInt(subject) + getInt(logic) + getInt(appropriate) + getInt(rich) + getInt(theory) + getInt(expression) + getInt(structure) + getInt(viewpoint) + getInt(rhetoric) + getInt(emotion);

        } else if (language.equals("en")) {
            // Local names are reused from the zh branch. Here logic holds the structure score,
            // subject the vocabulary score, and so on. Each add line below pairs its label with
            // the getter read into that variable.
            logic = mAssessEntity.getStructure();
            viewpoint = mAssessEntity.getCreativity();
            appropriate = mAssessEntity.getGrammar();
            expression = mAssessEntity.getCohesion();
            emotion = mAssessEntity.getExpression();
            rich = mAssessEntity.getSentenceVariety();
            subject = mAssessEntity.getVocabulary();
            theory = mAssessEntity.getCriticalThinking();
            rhetoric = mAssessEntity.getContent();
            structure = mAssessEntity.getFormattingAndOrganization();
            scoreResultList.add(new EssayCorrectionScoreEntity("结构", logic));
            scoreResultList.add(new EssayCorrectionScoreEntity("创造力", viewpoint));
            scoreResultList.add(new EssayCorrectionScoreEntity("语法", appropriate));
            scoreResultList.add(new EssayCorrectionScoreEntity("连贯性", expression));
            scoreResultList.add(new EssayCorrectionScoreEntity("表达", emotion));
            scoreResultList.add(new EssayCorrectionScoreEntity("句式多样性", rich));
            scoreResultList.add(new EssayCorrectionScoreEntity("词汇", subject));
            scoreResultList.add(new EssayCorrectionScoreEntity("批判性思维", theory));
            scoreResultList.add(new EssayCorrectionScoreEntity("内容", rhetoric));
            scoreResultList.add(new EssayCorrectionScoreEntity("格式与组织", structure));
            // Adds the same ten variables as the rows above in a different order. The sum does not
            // depend on order.
            totalScore = getInt(appropriate) + getInt(subject) + getInt(expression) + getInt(rhetoric) + getInt(viewpoint) + getInt(logic) + getInt(emotion) + getInt(rich) + getInt(theory) + getInt(structure);
        }
        return scoreResultList;
    }
}
