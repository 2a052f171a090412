/*
 * Binds the views of FamilyTreeSearchView by id and clears them again. inject looks up each
 * required view in source through the ButterKnife finder and casts it to the field's type. reset
 * nulls every field so the views can be released. inject must run before any method of the target
 * that touches these fields.
 */
package core.android.ui.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import core.android.shanglian.R;

public class FamilyTreeSearchView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final FamilyTreeSearchView target, Object source) {
    View view;
    // findRequiredView fails when the id is missing, and the quoted text names the field in that
    // error.
    view = finder.findRequiredView(source, R.id.findByName, "field 'findByName'");
    target.findByName = (Button) view;
    view = finder.findRequiredView(source, R.id.findByStep, "field 'findByStep'");
    target.findByStep = (Button) view;
    view = finder.findRequiredView(source, R.id.steps1, "field 'step1'");
    target.step1 = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.steps2, "field 'step2'");
    target.step2 = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.steps3, "field 'step3'");
    target.step3 = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.steps4, "field 'step4'");
    target.step4 = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.steps5, "field 'step5'");
    target.step5 = (LinearLayout) view;
    // The avatar id fills the field named image.
    view = finder.findRequiredView(source, R.id.avatar, "field 'image'");
    target.image = (ImageView) view;
  }

  public static void reset(FamilyTreeSearchView target) {
    target.findByName = null;
    target.findByStep = null;
    target.step1 = null;
    target.step2 = null;
    target.step3 = null;
    target.step4 = null;
    target.step5 = null;
    target.image = null;
  }
}
