/*
 * Keeps a set of request targets that callers add with track and remove with untrack or clear, and
 * relays onStart, onStop and onDestroy to each target it still holds.
 */
package com.bumptech.glide.manager;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.util.Util;

/**
 * Holds targets weakly and forwards each lifecycle callback to all of them.
 */
public final class u_2 implements LifecycleListener {
  /**
   * Backed by a WeakHashMap, so a target with no strong references elsewhere can drop out without
   * untrack; adding an equal target twice keeps one entry.
   */
  public final Set<Target<?>> targets =
      Collections.newSetFromMap(new WeakHashMap<Target<?>, Boolean>());

  @Override
  public void onStart() {
    for (Target<?> target : Util.getSnapshot(targets)) {
      target.onStart();
    }
  }

  @Override
  public void onStop() {
    for (Target<?> target : Util.getSnapshot(targets)) {
      target.onStop();
    }
  }

  @Override
  public void onDestroy() {
    for (Target<?> target : Util.getSnapshot(targets)) {
      target.onDestroy();
    }
  }

  public void clear() {
    targets.clear();
  }

  public List<Target<?>> getAll(){
    return Util.getSnapshot(targets);
  }

  public void track(Target<?> target){
    targets.add(target);
  }

  public void untrack(Target<?> target){
    targets.remove(target);
  }
}
