/*
 * Supplies the fixed pages of the record-detail pager. The constructor fills a title list and a
 * fragment list in matching order, one fragment per page, all sharing the same entity. getCount
 * follows the titles, while getItem and getItemId index the fragments. setPrimaryItem records
 * whichever page is current, for getCurrentFragment.
 */
package com.dorratec.deeperAIxz.ui.write.zwpg.recorddetail;

import android.text.Html;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import com.dorratec.deeperAIxz.bean.EssayCorrectionDetailEntity;
import com.dorratec.deeperAIxz.ui.write.zwpg.recorddetail.fragment.ZwpgFragment;
import com.dorratec.deeperAIxz.ui.write.zwpg.recorddetail.fragment.ZwpgRunseFragment;
import com.dorratec.deeperAIxz.ui.write.zwpg.recorddetail.fragment.ZwpgYuanWenFragment;

import java.util.ArrayList;
import java.util.List;

public class ZwpgRecordDetailFragmentAdapter extends FragmentPagerAdapter {

    /**
     * The title at index i names the fragment at index i in fragments, so the two lists must keep
     * the same length and order.
     */
    private final List<String> titles = new ArrayList<>();
    private final List<Fragment> fragments;
    private Fragment currentFragment;

    /**
     *  返回fragment的hashCode作为item对应的id，而非默认的position。
     */
    @Override
    public long getItemId(int position) {
        // FragmentPagerAdapter builds each page's fragment tag from this id. A fragment already
        // held by the FragmentManager under that tag is reused instead of calling getItem.
        return fragments.get(position).hashCode();
    }

    public List<Fragment> getFragments() {
        return fragments;
    }

    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The ViewPager calls this when the shown page settles, and the object is the fragment it
        // got for that position.
        currentFragment = (Fragment) object;
        super.setPrimaryItem(container, position, object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the ViewPager treat every page as gone after notifyDataSetChanged
        // and ask for it again.
        return PagerAdapter.POSITION_NONE;
    }

    public ZwpgRecordDetailFragmentAdapter(@NonNull FragmentManager fm, EssayCorrectionDetailEntity bean) {
        super(fm);
        titles.add("综合评价");
        titles.add("润色后");
        titles.add("原文");

        fragments = new ArrayList<>();
        fragments.add(new ZwpgFragment(bean));
        fragments.add(new ZwpgRunseFragment(bean));
        fragments.add(new ZwpgYuanWenFragment(bean));
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The count comes from titles, so fragments must hold at least as many entries or getItem
        // would index past its end.
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return Html.fromHtml(titles.get(position));
    }
}
