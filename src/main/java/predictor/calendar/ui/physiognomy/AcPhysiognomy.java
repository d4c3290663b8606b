/*
 * Reads the raw XML resource physiognomy once in onCreate into parts and shows one row per facial
 * feature, with its picture, name and explanation. Tapping a row sends that feature's list of
 * shapes to AcPhysiognomySelect as the serializable extra "data". parse builds the list of
 * PartData, and the adapter and click handler read it by row position, so row i is always
 * parts.get(i).
 */
package predictor.calendar.ui.physiognomy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import predictor.calendar.R;
import predictor.calendar.databinding.AcPhysiognomyBinding;
import predictor.calendar.databinding.PhysiognomyListItemBinding;
import predictor.calendar.ui.BaseActivity;
import predictor.util.MyUtil;

/**
 * 面相分析：五官（眉、眼、鼻、嘴、耳）的列表，选一项后再选自己的样子，看其解读。
 */
public class AcPhysiognomy extends BaseActivity {

    /** One shape of a facial feature (or the feature itself): picture, name and reading. */
    public static class PhysiognomyData implements Serializable {
        /**
         * A drawable resource id passed straight to setImageResource. parse fills only name and
         * explain, so for parsed entries img keeps its default value 0.
         */
        public int img;
        public String name;
        public String explain;
    }

    /** A facial feature with the shapes it may have. */
    static class PartData {
        PhysiognomyData part = new PhysiognomyData();
        /**
         * Declared as ArrayList, which is Serializable, so it can be put into an Intent extra as
         * it is.
         */
        ArrayList<PhysiognomyData> items = new ArrayList<>();
    }

    private List<PartData> parts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AcPhysiognomyBinding binding = AcPhysiognomyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // try-with-resources closes the stream after parse returns. parse catches its own
        // exceptions, so only an IOException from opening or closing the stream reaches the catch.
        try (InputStream in = getResources().openRawResource(R.raw.physiognomy)) {
            parts = parse(in);
        } catch (IOException e) {
            e.printStackTrace();
        }

        binding.lvList.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return parts.size();
            }

            @Override
            public Object getItem(int position) {
                return parts.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled row is rebound with bind instead of being inflated again.
                PhysiognomyListItemBinding item = convertView == null
                        ? PhysiognomyListItemBinding.inflate(getLayoutInflater(), parent, false)
                        : PhysiognomyListItemBinding.bind(convertView);
                PhysiognomyData data = parts.get(position).part;
                item.ivImg.setImageResource(data.img);
                item.tvTitle.setText(MyUtil.TranslateChar(data.name, AcPhysiognomy.this));
                item.tvExplain.setText(MyUtil.TranslateChar(data.explain, AcPhysiognomy.this));
                return item.getRoot();
            }
        });
        binding.lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(AcPhysiognomy.this, AcPhysiognomySelect.class);
                // Sends only the Item entries of the tapped Part, not the Part's own name and
                // explanation.
                intent.putExtra("data", parts.get(position).items);
                startActivity(intent);
            }
        });
    }

    /** Part elements (Name, Explain) holding Item elements (Name, Explain), in document order. */
    static List<PartData> parse(InputStream inputStream) {
        // The SAX handler acts only on start tags. A Part tag starts a new PartData, and an Item
        // tag is added to the most recent Part. An Item before any Part is dropped, and other tags
        // are ignored. Tag names are compared without regard to case, and a missing attribute
        // leaves its field null. For example, a Part holding two Items gives one PartData with two
        // items. If parsing fails, the stack trace is printed and whatever was parsed up to that
        // point is returned.
        final List<PartData> list = new ArrayList<>();
        try {
            SAXParser parser = SAXParserFactory.newInstance().newSAXParser();
            parser.parse(inputStream, new DefaultHandler() {
                @Override
                public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
                    // A data object is built for every start tag, even one that is neither Part
                    // nor Item; such an object is simply discarded.
                    PhysiognomyData data = new PhysiognomyData();
                    data.name = attributes.getValue("Name");
                    data.explain = attributes.getValue("Explain");
                    if (qName.equalsIgnoreCase("Part")) {
                        PartData part = new PartData();
                        part.part = data;
                        list.add(part);
                    } else if (qName.equalsIgnoreCase("Item") && list.size() > 0) {
                        list.get(list.size() - 1).items.add(data);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }
}
