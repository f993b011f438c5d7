/*
 * Base for FlexibleAdapter list items that carry an id, a title, a subtitle and two display flags.
 * Identity rests on the id alone: equals and hashCode both use only that field, so two items with
 * the same id count as the same entry even when their titles differ. Implementing Serializable
 * lets items be stored in serialized form.
 */
package com.evdevan.comm.adapter;

import eu.davidea.viewholders.FlexibleViewHolder;

import java.io.Serializable;
import java.util.Objects;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

public abstract class AbstractModelItem<VH extends FlexibleViewHolder> extends AbstractFlexibleItem<VH> implements Serializable {
  private static final long serialVersionUID = -6882745111884490060L;
  private String            id;
  private String            title;
  private String            subtitle;
  /**
   * Starts as true, unlike the stick-to-top flag, which starts as false.
   */
  private boolean           isCanShowMoveToTopFlag = true;
  private boolean isStickTop;

  public  AbstractModelItem(String id) {
    this.id = id;
  }

  @Override
public boolean equals(Object o) {
    if (o instanceof AbstractModelItem) {
      AbstractModelItem mi = (AbstractModelItem)o;
      // Objects.equals treats two null ids as equal, so items without an id all match each other.
      return Objects.equals(id, mi.id);
    }
    return false;
  }

  public String getId() {
    return id;
  }

  public String getSubtitle() {
    return subtitle;
  }

  public String getTitle() {
    return title;
  }

  @Override
public int hashCode() {
    return Objects.hashCode(id);
  }

  public boolean isCanShowMoveToTopFlag() {
    return isCanShowMoveToTopFlag;
  }

  public boolean isStickTop() {
    return isStickTop;
  }

  public void setCanShowMoveToTopFlag(boolean isCanShowMoveToTopFlag) {
    this.isCanShowMoveToTopFlag = isCanShowMoveToTopFlag;
  }

  /**
   * The hash code follows the id, so an item held in a hash-based collection must be removed
   * before its id is changed and added again afterwards.
   */
  public void setId(String id) {
    this.id = id;
  }

  public void setIsStickTop(boolean isStickTop) {
    this.isStickTop = isStickTop;
  }

  public void setSubtitle(String subtitle) {
    this.subtitle = subtitle;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  @Override
public String toString() {
    return "id=" + id + ", title=" + title;
  }
}
