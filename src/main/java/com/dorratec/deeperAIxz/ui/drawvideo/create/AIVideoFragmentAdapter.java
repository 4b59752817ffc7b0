/*
 * Supplies the two fixed pages of the video-creation pager along with their titles. A text
 * fragment and an image fragment are built once in the constructor, and both get the same bean.
 * The adapter also records which fragment is on screen, so the activity can forward results to it.
 */
package com.dorratec.deeperAIxz.ui.drawvideo.create;

import android.text.Html;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dorratec.deeperAIxz.bean.AiDrawWorksContentBean;
import com.dorratec.deeperAIxz.ui.drawvideo.create.image.AiVideoImageFragment;
import com.dorratec.deeperAIxz.ui.drawvideo.create.text.AiVideoTextFragment;

import java.util.ArrayList;
import java.util.List;

public class AIVideoFragmentAdapter extends FragmentPagerAdapter {
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments;
    private Fragment currentFragment;

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The pager calls this for the page being shown; the field is updated before the base
        // class handles it.
        currentFragment = (Fragment) object;
        super.setPrimaryItem(container,position, object);
    }


    public AIVideoFragmentAdapter(FragmentManager fm, AiDrawWorksContentBean bean) {
        super(fm);
        titles.add("文生视频");
        titles.add("图生视频");
        fragments = new ArrayList<>();
        // The order must match the titles: index 0 is text and index 1 is image, the same indexes
        // the activity selects.
        fragments.add(new AiVideoTextFragment(bean));
        fragments.add(new AiVideoImageFragment(bean));
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
    @Override
    public int getCount() {
        // The count comes from titles, so titles and fragments must stay the same length.
        return titles.size();
    }
    @Override
    public CharSequence getPageTitle(int position) {
        return Html.fromHtml(titles.get(position));
    }
    @Override
    public long getItemId(int position) {
        // Item ids are the fragments' hash codes; FragmentPagerAdapter uses the id to tag and look
        // up each fragment.
        return fragments.get(position).hashCode();
    }

    public List<Fragment> getFragments() {
        return fragments;
    }

    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager treat every item as changed whenever notifyDataSetChanged
        // runs.
        return POSITION_NONE;
    }
}
