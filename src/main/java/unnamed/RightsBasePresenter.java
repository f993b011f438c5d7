/*
 * Abstract class that implements PresenterContract and declares no members of its own.
 */
package unnamed;

public abstract class RightsBasePresenter implements PresenterContract {

}
