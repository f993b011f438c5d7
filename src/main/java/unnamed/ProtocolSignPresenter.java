package unnamed;

/** Presenter of the agreement signing page; a broker's provider supplies it. */
public abstract class ProtocolSignPresenter extends BasePresenter2 {
}
