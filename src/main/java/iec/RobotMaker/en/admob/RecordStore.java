/*
 * Keeps small values in app-private files opened through the Context. Booleans are stored as one
 * byte, 0 or 1, and ints as four bytes, high byte first. write* replaces a file and add* appends
 * to it, building a list of records. The read methods scan from the start to the 1-based id-th
 * record.
 */
package iec.RobotMaker.en.admob;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class RecordStore {
	Context context;

	RecordStore(Context context){
		this.context=context;
	}

	/**
	 * Works on a plain path, not the Context's private files. It returns true when a regular file
	 * existed, whatever delete itself reports.
	 */
	public static boolean deleteFile(String filespec) { 
		boolean i=false; 
		File fd = new File( filespec ); 
		if (fd.isFile() && fd.exists()) { 
			fd.delete(); 
			i=true;     
		} 
		return i; 
	} 

	

	public String read(String fileName) {
		
		String re = "";
		try {
			FileInputStream inStream = context.openFileInput(fileName);
			StringBuffer sb = new StringBuffer();
			int ch;
			do {

				ch = inStream.read();
				if (ch != -1) {
					// Each byte becomes one char, so only single-byte text round-trips unchanged.
					// A missing file gives "".
					sb.append((char) ch);
				}
			} while (ch != -1);
			inStream.close();
			re = sb.toString();
		} catch (FileNotFoundException e) {

		} catch (IOException e) {
			e.printStackTrace();
		}
		return re;
	}

	

	public void write(String fileName, byte[] msg) {
		try {
			FileOutputStream outputStream = context.openFileOutput(fileName,
					context.MODE_PRIVATE);
			outputStream.write(msg); // 写入个字节数据
			outputStream.flush();
			outputStream.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void writeBoolean(String fileName, boolean msg) {

		try {
			FileOutputStream outputStream = context.openFileOutput(fileName,
					context.MODE_PRIVATE);
			if (msg) {
				outputStream.write(1);
			} else {
				outputStream.write(0);
			}
			outputStream.flush();
			outputStream.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	public void addBoolean(String fileName, boolean msg) {
		
		try {
			FileOutputStream outputStream = context.openFileOutput(fileName,
					Context.MODE_APPEND); 
			if (msg) {
				outputStream.write(1); 
			} else {
				outputStream.write(0);
			}
			outputStream.flush();
			outputStream.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public boolean readBoolean(String fileName, int id){
		int ch=-1;
		int count=0;
		try {
			FileInputStream inStream = context.openFileInput(fileName);
			do{
				ch=inStream.read();
				if(ch!=-1){
					count++;
					if(count==id){
						break;
					}
				
				}
			}while(ch!=-1);
			inStream.close();
		} catch (FileNotFoundException e) {

		} catch (IOException e) {
			e.printStackTrace();
		}
		
		// Also thrown when the file is missing, since count stays 0. A byte other than 0 or 1
		// throws too.
		if(count<id) throw new NullPointerException("id is over the length");
		boolean result=false;
		if(ch==0)
			result=false;
		else if(ch==1)
			result=true;
		else 
			throw new NullPointerException("record type is not boolean");
		
		
		return result;
	}

	public void writeInt(String fileName, int msg){
		
		try {
			FileOutputStream outputStream = context.openFileOutput(fileName,
					context.MODE_PRIVATE);
				// For example, 300 is stored as 0, 0, 1, 44: 300/256 is 1, and (byte)300 is 44.
				byte [] b={(byte) (msg/(256*256*256)) , (byte)(msg/(256*256) ) ,(byte)(msg/256) ,(byte)msg };
				outputStream.write(b);
			
			outputStream.flush();
			outputStream.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		Log.i("write", "int ok");
	}

	

	public void addInt(String fileName,int msg){
		
		try {
			FileOutputStream outputStream = context.openFileOutput(fileName,
					Context.MODE_APPEND);
				byte [] b={(byte) (msg/(256*256*256)) , (byte)(msg/(256*256) ) ,(byte)(msg/256) ,(byte)msg };
				outputStream.write(b);
			
			outputStream.flush();
			outputStream.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		Log.i("add", "int ok");
	}

	public int readInt(String fileName ,int id){
		int ch=-1;
		int count=0;
		int [] result=new int[4];
		try {
			FileInputStream inStream = context.openFileInput(fileName);
			do{
				ch=inStream.read();
				if(ch!=-1){
					count++;
					// Record id starts at byte id*4-3, so id 2 starts at byte 5. The four bytes
					// are joined back, for example 1*256+44 = 300.
					if(count==id*4-3){
						result[0]=ch;
						result[1]=inStream.read();
						result[2]=inStream.read();
						result[3]=inStream.read();
						ch=result[0]*256*256*256+result[1]*256*256+result[2]*256+result[3];
						break;
					}
				
				}
			}while(ch!=-1);
			inStream.close();
		} catch (FileNotFoundException e) {

		} catch (IOException e) {
			e.printStackTrace();
		}
		
		// Gives -1 when the file is missing or ends before the record.
		if(count<id)  ch=-1;
		
		return ch;
	}
	
	public boolean isHaveRMS(String fileName){
		boolean b=false;
		try {
			// Append mode creates an empty file if none exists without truncating one that does,
			// so the read below cannot hit a missing file. The result is true only if at least one
			// byte exists.
			FileOutputStream outstream = context.openFileOutput(fileName, Context.MODE_APPEND);
			FileInputStream inStream = context.openFileInput(fileName);
			if(inStream.read()!=-1)
				b=true;
			else
				b=false;
			inStream.close();
			outstream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return b;
	}
}
