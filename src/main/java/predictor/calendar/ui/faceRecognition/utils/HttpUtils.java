/*
 * Posts one or two image files as multipart form data to a caller-supplied URL and returns the
 * response body as a string, or null on failure. Each public method builds a fresh client from
 * getHttp, attaches files as parts "img1" and "img2", and passes it to getResponse. getResponse
 * executes the request, filters out failures and shuts down the client's connection manager.
 * getInstance creates the single instance lazily with double-checked locking.
 */
package predictor.calendar.ui.faceRecognition.utils;

import java.io.File;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.CoreConnectionPNames;
import org.apache.http.params.CoreProtocolPNames;
import org.apache.http.util.EntityUtils;

public class HttpUtils {
	private static HttpUtils utils;

	/**
	 * The inner null check stops two threads that both passed the outer check from each creating
	 * an instance.
	 */
	public static HttpUtils getInstance() {
		if (utils == null) {
			synchronized (HttpUtils.class) {
				if (utils == null) {
					utils = new HttpUtils();
				}
			}
		}
		return utils;
	}

	private HttpUtils() {
		
	}
	/**
	 * Returns the body only for HTTP 200 and a body without a 500 ResultCode; otherwise it returns
	 * null. The client's connections are shut down once the request is done.
	 */
	private String getResponse(DefaultHttpClient httpClient,HttpPost request){
		HttpResponse response = null;
		try {
			response = httpClient.execute(request);
		} catch (Exception e) {
			e.printStackTrace();
			httpClient.getConnectionManager().shutdown();
			return null;
		}
		try {
		HttpEntity entity = response.getEntity();
		System.out.println(response.getStatusLine());
		if (response.getStatusLine().getStatusCode() != 200) {
			return null;
		}

		if (entity != null) {
			String result =null;
			try {
				result = EntityUtils.toString(entity,"utf-8");
				// The match is textual. A body containing "ResultCode":"500" counts as failure
				// even with HTTP 200, while a spacing variant such as "ResultCode": "500" is
				// returned.
				if(result.contains("\"ResultCode\":\"500\"")){
					return null;
				}
				System.out.println("ssssss"+result);
				entity.consumeContent();
				return result;
			} catch (Exception e) {
				e.printStackTrace();
				httpClient.getConnectionManager().shutdown();
				return null;
			}
		}
		return null;
		} finally {
			// Once execute has succeeded, this finally shuts down the connection manager on every
			// return path above.
			httpClient.getConnectionManager().shutdown();
		}
	}
	
	public String FaceMeasure(String url,String filePath1){
		DefaultHttpClient httpClient = getHttp();
		HttpPost request = new HttpPost(url);
		// When filePath1 is null the POST is sent with no body at all.
		if (filePath1 !=null) {
			 MultipartEntity reqEntity=new MultipartEntity();  
			 FileBody bin1 = new FileBody(new File(filePath1), "image/*");  
			 reqEntity.addPart("img1", bin1);  
			 request.setEntity(reqEntity); 
		}
		return getResponse(httpClient, request);
	}
	
	public String FaceHusband_Wife(String url,String filePath1,String filePath2){
		DefaultHttpClient httpClient = getHttp();
		HttpPost request = new HttpPost(url);
		if (filePath1 !=null) {
			 MultipartEntity reqEntity=new MultipartEntity();  
			 FileBody bin1 = new FileBody(new File(filePath1), "image/*");  
			 reqEntity.addPart("img1", bin1);
			 // "img2" is only added alongside "img1"; a second path given without a first is
			 // ignored.
			 if (filePath2 != null) {
				 FileBody bin2 = new FileBody(new File(filePath2), "image/*"); 
				 reqEntity.addPart("img2", bin2);
			 }
			 request.setEntity(reqEntity); 
		}
		return getResponse(httpClient, request);
	}
	public String FaceMarriage(String url,String filePath1){
		DefaultHttpClient httpClient = getHttp();
		HttpPost request = new HttpPost(url);
		if (filePath1 !=null) {
			 MultipartEntity reqEntity=new MultipartEntity();  
			 FileBody bin1 = new FileBody(new File(filePath1), "image/*");  
			 reqEntity.addPart("img1", bin1);  
			 request.setEntity(reqEntity); 
		}
		return getResponse(httpClient, request);
	}
	private DefaultHttpClient getHttp() {
		// Each request gets its own client with a 30-second connect timeout and a 60-second socket
		// read timeout.
		DefaultHttpClient httpClient = new DefaultHttpClient();
		httpClient.getParams().setParameter(
				CoreProtocolPNames.PROTOCOL_VERSION, HttpVersion.HTTP_1_1);
		httpClient.getParams().setParameter(
				CoreConnectionPNames.CONNECTION_TIMEOUT, 30000);
		httpClient.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT,
				60000);
		return httpClient;
	}
}
