/*
 * Parses an accessory XML stream with SAX into AccessoryDetailInfo objects. The constructor runs
 * the whole parse at once, and GetList then returns what was collected. The Context is kept only
 * so the handler can turn image names into drawable ids.
 */
package com.example.mylibrary.dayun;

import android.content.Context;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * 解析表示随生肖改变的文物XML文件
 */
public class ParseAccessoryList {
	private Context context;
	private List<AccessoryDetailInfo> list;

	/**
	 * Any exception, including one thrown from the handler, is logged; the list keeps the items
	 * added before it and is never null.
	 */
	public ParseAccessoryList(InputStream is, Context context) {

		try {
			this.context = context;
			list = new ArrayList<AccessoryDetailInfo>();

			// 新建DefaultHandler对象
			DefaultHandler handler = new EventHandler();

			// 新建SAXParserFactory对象
			SAXParserFactory spf = SAXParserFactory.newInstance();

			SAXParser sp = spf.newSAXParser();

			// 开始解析
			sp.parse(is, handler);

		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	/**
	 * 获取数据集合
	 * @return 文物的数据集合
	 */
	public List<AccessoryDetailInfo> GetList() {
		return list;
	}

	class EventHandler extends DefaultHandler {
		@Override
		public void startElement(String uri, String localName, String qName,
				Attributes attributes) throws SAXException {
			// Only Item elements produce an entry. A missing Key, Image or ImageName attribute
			// makes split throw, which ends the whole parse.
			if (localName.equalsIgnoreCase("Item")) {
				AccessoryDetailInfo item = new AccessoryDetailInfo();

				//获取文物的生肖属性
				String[] string = attributes.getValue("Key").split("#");
				for (String info : string) {
					item.Keys.add(info);
				}
				//获取文物的名字
				item.Name = attributes.getValue("Name");
				
				//获取文物随生肖的属性
				item.Attribute = attributes.getValue("Attribute");
				//获取文物的大图
				String resName = "decoration_" + attributes.getValue("Icon");
				// getIdentifier returns 0 when no drawable named "decoration_" plus the Icon value
				// exists.
				item.Icon = context.getResources().getIdentifier(resName,
						"drawable", context.getPackageName());
				//获取文物的简介
				item.Introduce = attributes.getValue("Introduce");
				//获取文物的功效
				item.Function = attributes.getValue("Function");
				//获取文物的佩戴方法
				item.Method = attributes.getValue("Method");
				//获取文物的各个方面的图片
				String[] img = attributes.getValue("Image").split("#");
				int iconId = 0;
				// Each #-separated Image value is resolved the same way. For example, "x#y" adds
				// the ids of decoration_x and decoration_y in order, so Images lines up with
				// ImageName by index when both attributes list the same count.
				for (int i = 0; i < img.length; i++) {
					iconId = context.getResources().getIdentifier(
							"decoration_" + img[i],
							"drawable", context.getPackageName());
					item.Images.add(iconId);
				}
				//获取文物的各个方面图片的文字描述
				item.ImageName.addAll(Arrays.asList(attributes.getValue(
						"ImageName").split("#")));

				list.add(item);
			}

			super.startElement(uri, localName, qName, attributes);
		}
	}
}
