package predictor.calendar.download;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * <br/>文件名: DownloadInfo.java
 * <br/>功能说明: 下载任务
 */

public class DownloadInfo {
	public int id;
	public String url;  //下载文件的url地址
	public String fileSavePath; //文件在本地的位置
	public int fileLength; //文件大小
	public DownloadState state;  //文件下载状态
	//一个downloadInfo 有多个子任务
	private List<DownloadDB.DownloadFileInfo.Block> blocks;

	//下载进度
	public int getProgress(){
		// Progress is fileLength minus the bytes still left in all blocks, clamped to
		// 0..fileLength. Blocks must be set before this is called.
		int p = 0;
		/*blocks为线程下载的数据在文件的位置
		* Block start,end  -- 文件当前写的位置与结束位置
		* 当前文件大小 fileLength  */
		for(DownloadDB.DownloadFileInfo.Block block: blocks){
			p += (block.end-block.start);   //尚未下载的部分（block.end - block.start）总和
		}

		p = fileLength - p; //fileLength减去未下载的部分即为已下载的进度，限制在 0 到 fileLength 之间
		if(p<0)
			p = 0;
		if(p>fileLength)
			p = fileLength;

		return p;
	}
	/**
	 *
	 * @param context
	 * @param downloadInfoID
	 * @param blockCount 线程数量
	 * @param fileLength 文件大小
	 */
	public void initBlocks(Context context, int downloadInfoID, int blockCount, int fileLength) {
		/* blockCount：线程数
		* blockSize  ：每个线程负责的大小  */
		int blockSize = (fileLength / blockCount + 1); //fileLength/blockCount：每个线程下载大小
		//blocks是DownloadInfo的所有线程下载的数据，此初始化 blocks.size() 应该等于 blockCount
		blocks = new ArrayList<DownloadDB.DownloadFileInfo.Block>();
		// The +1 in blockSize keeps the blocks covering the whole file when the division
		// truncates. Example: fileLength 10, blockCount 3 gives blockSize 4 and blocks 0-4, 4-8,
		// 8-12; the last end is then cut to 10. blockCount 0 throws on the division.
		for(int i = 0; i< blockCount;++i){
			DownloadDB.DownloadFileInfo.Block block = new DownloadDB.DownloadFileInfo.Block();
			block.start = i * blockSize;
			block.end = block.start+blockSize;
			blocks.add(block);
		}
		//一个文件分个几个线程下载的问题，文件的后面可能有多余的，所以使用文件总大小
		blocks.get(blocks.size()-1).end = fileLength;

		//删除所有的DownBlock
		DownloadDB.deleteBlock(context,downloadInfoID);
		DownloadDB.addBlocks(context, downloadInfoID, blocks);
		// Re-read so the blocks carry the id and parentID stored in the database instead of the
		// defaults of 0.
		blocks = DownloadDB.getBlocks(context, downloadInfoID);
	}

	//每个线程负责的下载区间
	public static class Block{
		public int id; //数据库表 blocks的 ID
		public int parentID;//所属的DownloadInfo
		public int start;  //当前写入的位置
		public int end;    //此线程下载区间的结束位置

		/**
		 * Returns null if building the JSON fails.
		 */
		public JSONObject getBlock() {
			JSONObject ret = null;
			try {
				ret = new JSONObject();
				ret.put("start",start);
				ret.put("end",end);
			}catch (Exception e) {
				e.printStackTrace();
				ret = null;
			}
			return ret;
		}
	}

	public void setBlocks(List<DownloadDB.DownloadFileInfo.Block> blocks) {
		this.blocks = blocks;
	}
	public List<DownloadDB.DownloadFileInfo.Block> getBlocks() {
		return blocks;
	}

}
