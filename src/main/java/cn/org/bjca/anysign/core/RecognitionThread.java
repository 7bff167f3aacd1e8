/*
 * Runs the blocking OCR request off the handler's thread and stores the returned status string as
 * the input's sign text. It then posts message 1 to the input's timeoutHandler when that string is
 * "0" (SUCCESS), and message 3 for any other result, including error messages.
 */
package cn.org.bjca.anysign.core;

final class RecognitionThread extends Thread {

	private StringBuilder strokes;
	
	private String text;
	
	private SignatureMessageHandler handler;
	
	public RecognitionThread(SignatureMessageHandler handler, StringBuilder strokes, String text) {
		super();
		this.handler = handler;
		this.strokes = strokes;
		this.text = text;
	}

	@Override
	public final void run() {
		BJCAAnySignAbsSingleInputApi.setSignText(
				handler.inputApi, BJCAAnySignOCRObj.getSingleton().recognition(strokes, text));
		if (BJCAAnySignAbsSingleInputApi.getSignText(handler.inputApi).equals("0")) {
            handler.inputApi.timeoutHandler.sendEmptyMessage(1);
        } else {
        	handler.inputApi.timeoutHandler.sendEmptyMessage(3);
        }
	}
}
