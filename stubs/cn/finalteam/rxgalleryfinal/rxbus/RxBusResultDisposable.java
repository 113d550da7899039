// Stands in for RxGalleryFinal (cn.finalteam.rxgalleryfinal): receiver of the picker's result.
package cn.finalteam.rxgalleryfinal.rxbus;

public abstract class RxBusResultDisposable<T> {

    protected abstract void onEvent(T t) throws Exception;

    public void onComplete() {
    }

    public void onError(Throwable e) {
    }

    /**
     * Hands the picker's result to onEvent, then completes.
     */
    @SuppressWarnings("unchecked")
    public final void deliver(Object event) {
        try {
            onEvent((T) event);
            onComplete();
        } catch (Exception e) {
            onError(e);
        }
    }
}
