/*
 * Serves three PPT input pages to a ViewPager, each paired with its tab title. All three pages are
 * AiPPTForTitleFragment instances, told apart only by the enum name passed to each. setPrimaryItem
 * records which page is shown, and AiPPTActivity reads it to pass image-picker results to that
 * page.
 */
package com.dorratec.deeperAIxz.ui.ppt;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dorratec.deeperAIxz.R;
import com.dorratec.deeperAIxz.ui.ppt.outline.AiPPTForTitleFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The three PPT input pages (title, text, file). The legacy FragmentPagerAdapter(fm) behaviour is
 * kept because the pages' EventBus handlers act only while getUserVisibleHint() is true.
 */
public class AiPPTFragmentAdapter extends FragmentPagerAdapter {
    /**
     * titles and fragments are parallel by index. getCount uses titles.size(), so the two lists
     * must stay the same length and order.
     */
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Stays null until the pager first calls setPrimaryItem. After that it holds the page
     * currently shown.
     */
    private Fragment currentFragment;

    public AiPPTFragmentAdapter(FragmentManager fm, Context context) {
        super(fm);
        titles.add(context.getString(R.string.ai_draw_ppt_title_tip));
        titles.add(context.getString(R.string.ai_draw_ppt_text_tip));
        titles.add(context.getString(R.string.ai_draw_ppt_file_tip));
        // The same fragment class is reused, and the enum name string decides each page's mode.
        // The order here must match the title order above.
        fragments.add(new AiPPTForTitleFragment(AiPPTForTitleFragment.AiPPTType.title_to_ppt.name()));
        fragments.add(new AiPPTForTitleFragment(AiPPTForTitleFragment.AiPPTType.text_to_ppt.name()));
        fragments.add(new AiPPTForTitleFragment(AiPPTForTitleFragment.AiPPTType.file_to_ppt.name()));
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // Tracks the visible page for forwarding activity results.
        currentFragment = (Fragment) object;
        super.setPrimaryItem(container, position, object);
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the instances built in the constructor. FragmentPagerAdapter calls getItem only
        // for a position that has no fragment stored in the FragmentManager.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    public Fragment getCurrentFragment() {
        return currentFragment;
    }
}
