/*
 * Search panel for the family tree. init inflates view_family_tree_search, binds its two buttons,
 * five step rows and avatar through ButterKnife, loads a fixed avatar image and marks
 * search-by-step as selected. Callers pass one click listener that then receives clicks from all
 * seven clickable views, so it must tell them apart by view id.
 */
package core.android.ui.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import core.android.shanglian.R;
import core.android.support.base.Vu;
import core.android.support.util.Util;

public class FamilyTreeSearchView implements Vu {

    @InjectView(R.id.findByName)
    protected Button findByName;
    @InjectView(R.id.findByStep)
    protected Button findByStep;
    @InjectView(R.id.steps1)
    protected LinearLayout step1;
    @InjectView(R.id.steps2)
    protected LinearLayout step2;
    @InjectView(R.id.steps3)
    protected LinearLayout step3;
    @InjectView(R.id.steps4)
    protected LinearLayout step4;
    @InjectView(R.id.steps5)
    protected LinearLayout step5;
    @InjectView(R.id.avatar)
    protected ImageView image;

    private View contentView;

    @Override
    public void init(LayoutInflater inflater, ViewGroup container) {
        // With a null parent, container is ignored, and the layout_ attributes on the layout's
        // root are not applied.
        contentView = inflater.inflate(R.layout.view_family_tree_search, null, false);
        ButterKnife.inject(this, contentView);
        Util.displayImage(image, "http://www.images.example/familytree/image/head/w3.jpg");
        // Search by step starts selected, and findByName is left unselected.
        findByStep.setSelected(true);
    }

    @Override
    public View getView() {
        return contentView;
    }

    /**
     * Call only after init, since every field is null until then.
     */
    public void setSearchButtonClickListener(View.OnClickListener onClickListener) {
        findByName.setOnClickListener(onClickListener);
        findByStep.setOnClickListener(onClickListener);
        step1.setOnClickListener(onClickListener);
        step2.setOnClickListener(onClickListener);
        step3.setOnClickListener(onClickListener);
        step4.setOnClickListener(onClickListener);
        step5.setOnClickListener(onClickListener);
    }

}
