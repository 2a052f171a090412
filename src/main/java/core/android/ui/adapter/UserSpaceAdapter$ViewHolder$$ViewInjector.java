/*
 * Binds and unbinds the views of UserSpaceAdapter.ViewHolder. inject looks up six view ids in the
 * source through the Finder and casts each view into the matching holder field. reset sets the
 * same six fields back to null.
 */
package core.android.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import core.android.shanglian.R;

/**
 * This class is generated code from Butter Knife. Do not modify!
 */
public class UserSpaceAdapter$ViewHolder$$ViewInjector {
  /**
   * findOptionalView leaves a field null when the id is not in the source, so one holder can serve
   * layouts that hold only some of these views.
   */
  public static void inject(ButterKnife.Finder finder, final core.android.ui.adapter.UserSpaceAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.cover);
    target.cover = (ImageView) view;
    view = finder.findOptionalView(source, R.id.name);
    target.name = (TextView) view;
    view = finder.findOptionalView(source, R.id.avatar);
    target.avatar = (ImageView) view;
    view = finder.findOptionalView(source, R.id.day);
    target.day = (TextView) view;
    view = finder.findOptionalView(source, R.id.desc);
    target.desc = (TextView) view;
    view = finder.findOptionalView(source, R.id.image);
    target.image = (ImageView) view;
  }

  public static void reset(core.android.ui.adapter.UserSpaceAdapter.ViewHolder target) {
    target.cover = null;
    target.name = null;
    target.avatar = null;
    target.day = null;
    target.desc = null;
    target.image = null;
  }
}
