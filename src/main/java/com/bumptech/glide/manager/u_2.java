package com.bumptech.glide.manager;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import l2.i_2;
import o2.l_2;

/**
 * Holds targets weakly and forwards each lifecycle callback to all of them.
 */
public final class u_2 implements m_2 {
  /**
   * Backed by a WeakHashMap, so a target held nowhere else can drop out on its own, and adding the
   * same target twice keeps one entry.
   */
  public final Set<i_2<?>> c =
      Collections.newSetFromMap(new WeakHashMap<i_2<?>, Boolean>());

  @Override
  public void b() {
    for (i_2<?> target : l_2.i(c)) {
      target.b();
    }
  }

  @Override
  public void f() {
    for (i_2<?> target : l_2.i(c)) {
      target.f();
    }
  }

  @Override
  public void h() {
    for (i_2<?> target : l_2.i(c)) {
      target.h();
    }
  }

  public void l() {
    c.clear();
  }

  public List<i_2<?>> m(){
    return l_2.i(c);
  }

  public void n(i_2<?> target){
    c.add(target);
  }

  public void o(i_2<?> target){
    c.remove(target);
  }
}
