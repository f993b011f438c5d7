package unnamed;

/**
 * A trade list page that its record presenter (BasePresenter3) belongs to.
 */
public interface BaseView3 {
}
