/*
 * Writes Android log entries under one tag and appends debug and exception text to log files
 * through FileManager. The d/e/i/v/w methods log a message at the matching priority, and
 * e(Exception, String) puts the class, method and line of the exception's first stack frame in
 * front of it. The stack-walking helpers build "at:" trace text or a "Class:line" caller location.
 * saveLog puts that location and a GMT timestamp in front of each file entry. saveExceptionInfo
 * formats an exception and its direct cause, logs the text at error level and saves it to the
 * exception log file.
 */
package cn.org.bjca.anysign.android.api.exceptions;

import android.util.Log;

import cn.org.bjca.anysign.android.api.util.MemoryStats;

import java.util.Date;

/**
 * 日志工具类
 */

public class AnySignLogger 
{
	public final static String TAG = "AnySignLogger";
	
    /** 是否允许记录调试日志 */
	private final static boolean enabled = true;

	/** 记录需要被调试的异常信息 */
    public static final void d(Exception e, String message)
    {
    	Log.d(TAG, message);
    }
    
    /** 记录错误的异常信息 */
    public static final void e(Exception e, String message)
    {
    	StackTraceElement[] exceptionStackTrace = e.getStackTrace();  
    	// The first element is the frame where the exception was created, so the location points
    	// there rather than at this call; the exception must carry at least one frame.
    	StackTraceElement currentStack =  exceptionStackTrace[0];
    	
    	Log.e(TAG, "" + currentStack.getClassName() + "." + currentStack.getMethodName() + "():" + currentStack.getLineNumber() + " :" + message);
    }
    
    /** 记录被关注的异常信息 */
    public static final void i(Exception e, String message)
    {
    	Log.i(TAG, message);
    }
    
    /** 记录详细的异常信息 */
    public static final void v(Exception e, String message)
    {
    	Log.v(TAG, message);
    }
    
    /** 记录警示的异常信息 */
    public static final void w(Exception e, String message)
    {
    	Log.w(TAG, message);
    }
    
    /** 记录需要被调试的异常信息 */
    public static final void d(String message)
    {
    	Log.d(TAG, message);
    }
    
    /** 记录错误的异常信息 */
    public static final void e(String message)
    {
    	Log.e(TAG, message);
    }
    
    /** 记录被关注的异常信息 */
    public static final void i(String message)
    {
    	Log.i(TAG, message);
    }
    
    /** 记录详细的异常信息 */
    public static final void v(String message)
    {
    	Log.v(TAG, message);
    }
    
    /** 记录警示的异常信息 */
    public static final void w(String message)
    {
    	Log.w(TAG, message);
    }

    /** 记录完整的调用堆栈列表 */
    private static final String buildStackTrace(String description)
    {
    	String result  = description + "\n";
    	
    	// The array begins with the frames of the stack walk and of this class, then the callers,
    	// innermost first, and every one of them is written out.
    	StackTraceElement[] callStack = Thread.currentThread().getStackTrace();
    	
    	for(StackTraceElement stackElement: callStack)
    	{
    		if(stackElement == null) continue;
    		
    		// Each frame becomes one line, for example "at:com.x.Foo.bar(Foo.java:42)".
    		result += "at:";
    		result += stackElement.getClassName() + ".";
    		result += stackElement.getMethodName() + "(";
    		result += stackElement.getFileName() + ":";
    		result += stackElement.getLineNumber() + ")\n";
    	}
    	
    	return result;
    }

    /** 记录警示日志 */
    public static final void w_full(String info)
    {
		Log.w(TAG, buildStackTrace(info));
    }

    /** 获取代码的文件名和行数 */
    public static final String getClsAndLineStr() 
    {
    	String result = null;
        StackTraceElement[] sts = 
        		Thread.currentThread().getStackTrace();

        // The first frame after this class's own frames is the calling code, whatever runtime
        // frames come first. Returns null when there is no such frame.
        if (sts != null) 
        {
        	boolean seenLogger = false;
        	for (StackTraceElement st : sts)
        	{
        		if (st == null) continue;
        		if (AnySignLogger.class.getName().equals(st.getClassName()))
        		{
        			seenLogger = true;
        		}
        		else if (seenLogger)
        		{
        			result = String.format("%s:%d", st.getClassName(), st.getLineNumber());
        			break;
        		}
        	}
        }
        
        return result;
    }
    
    public static final int getLineNumber()
    {
    	StackTraceElement[] sts = 
  			  Thread.currentThread().getStackTrace();
    	
    	if(sts.length < 2) return 0;
    	
    	// Returns the line number of the frame at index 2 of the current thread's stack, or 0 when
    	// that slot is null.
    	StackTraceElement element = sts[2];
    	if(element == null) return 0;
    	
    	return element.getLineNumber();
    }
    
    /** 输出内存占用情况 */
    public static final void printMemoryUsage() 
    {   
    	// Shifting right by 10 divides by 1024 and drops the remainder, so 5,000,000 prints as
    	// 4882 KB.
    	Log.i(TAG, String.format("Memory usage java : "
            		+ "vm heap size: %d KB, "
            		+ "allocated: %d KB, "
            		+ "limit: %d KB", 
            		
            		MemoryStats.getVmHeapSize() >> 10,
            		MemoryStats.getVmAllocated() >> 10,
            		MemoryStats.getVmLimit() >> 10));
    	
    	Log.i(TAG, String.format("Memory usage native : "
        		+ "native heap allocated: %d KB, "
        		+ "free: %d KB", 

        		MemoryStats.getNativeAllocated() >> 10,
        		MemoryStats.getNativeFree() >> 10));
    }
    
    /**
     * 保存异常信息
     * 
     * @param e
     * 异常对象
     */
    public static final void saveExceptionInfo(Throwable e, boolean addLineNumber) 
    {
    	StringBuilder infoBuilder = new StringBuilder();
    	// A null message is appended as the text "null"; the frames that follow use the same "at:"
    	// form as buildStackTrace, innermost first.
    	infoBuilder.append(e.getMessage());
		StackTraceElement[] stackTraceElements = e.getStackTrace();
		Throwable throwable = e.getCause();
		for (StackTraceElement stackTraceElement : stackTraceElements) 
		{
			infoBuilder.append("at:");
			infoBuilder.append(stackTraceElement.getClassName() + ".");
			infoBuilder.append(stackTraceElement.getMethodName() + "(");
			infoBuilder.append(stackTraceElement.getFileName() + ":");
			infoBuilder.append(stackTraceElement.getLineNumber() + ")\n");
		}
		
		infoBuilder.append("Caused by:");
		// Only the direct cause is written and deeper causes are not walked; with no cause, the
		// fixed text "null pointer exception" is appended whatever the exception type.
		if (throwable != null) 
		{
			infoBuilder.append(e.getCause().getMessage()+"\n");
			StackTraceElement[] temp = throwable.getStackTrace();
			for (StackTraceElement stackTraceElement : temp) 
			{
				infoBuilder.append("at:");
				infoBuilder.append(stackTraceElement.getClassName() + ".");
				infoBuilder.append(stackTraceElement.getMethodName() + "(");
				infoBuilder.append(stackTraceElement.getFileName() + ":");
				infoBuilder.append(stackTraceElement.getLineNumber() + ")\n");
			}
		} 
		else 
		{
			infoBuilder.append("null pointer exception");
		}

		String result = infoBuilder.toString();
		// The same text goes to logcat at error level and to the exception log file, and
		// addLineNumber is passed through unchanged.
		e(result);
		FileManager.saveStringToDefaultSdPath(result,
				AccountApi.EXCEPTION_LOG_FILE, addLineNumber);
    }

    /**
     * 打印出日志和代码位置信息
     */
    public static final void saveLog(String log, boolean addLineNumber) 
    {
    	Date logDate = new Date();
    	
    	String clsAndLineStr = getClsAndLineStr();
    	// "%30s" right-aligns the location in 30 characters, so "a.B:12" becomes a colon, 24
    	// spaces and "a.B:12"; longer locations are not cut.
    	if(clsAndLineStr != null) 
    		clsAndLineStr = String.format(":%30s", clsAndLineStr);
    	
		// Each entry is the timestamp, the optional location, a tab-colon-tab separator and then
		// the message.
		String info = logDate.toGMTString() 
				+ (clsAndLineStr == null ? "" : clsAndLineStr)
				+ "\t:\t" + log;
		
		FileManager.saveStringToDefaultSdPath(
				info,
				AccountApi.DEBUG_LOG_FILE, 
				addLineNumber);
    }
    
    public static final void saveLogIfDebug(String log, boolean addLineNumber)
    {
    	if(enabled == true)
    	{
    		saveLog(log, addLineNumber);
    	}
    }
}
