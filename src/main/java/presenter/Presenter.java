package presenter;

/**
 * The logic side of a fragment (see app.fragment.FragmentContract.getPresenter).
 */
public interface Presenter {
}
