/*
 * Posted by SignatureHandler to smooth-scroll the title's scroll view horizontally to x, which is
 * the face count times the face width.
 */
package cn.org.bjca.anysign.core.UI;

final class ScrollRunnable implements Runnable {

    private SignatureHandler handler = null;
    private int scrollX = 0;

    public ScrollRunnable(SignatureHandler handler,int mWidth) {
        this.handler = handler;
        this.scrollX = mWidth;
    }

    @Override
    public void run() {
        BJCADoubleSignatureView.getScrollView(this.handler.view).smoothScrollTo(scrollX, 0);
    }
}
