/*
 * Binds FamilySearchActivity's two tab buttons from a layout source and sends clicks on the back
 * icon to the activity's back method, while reset clears the two button references.
 */
package core.android.ui.activity;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import core.android.shanglian.R;

public class FamilySearchActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final core.android.ui.activity.FamilySearchActivity target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when an id is absent, so a layout missing
    // any of these views stops injection.
    view = finder.findRequiredView(source, R.id.findByName, "field 'findByName'");
    target.findByName = (Button) view;
    view = finder.findRequiredView(source, R.id.findByStep, "field 'findByStep'");
    target.findByStep = (Button) view;
    view = finder.findRequiredView(source, R.id.iconBack, "method 'back'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.back();
        }
      });
  }

  public static void reset(core.android.ui.activity.FamilySearchActivity target) {
    target.findByName = null;
    target.findByStep = null;
  }
}
