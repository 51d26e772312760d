package com.pellemex.scrollIndicator.indicator;

import com.pellemex.database.quran.ChapterIndex;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class StringArrayIndexer extends SectionedSectionIndexer
{
	
	
    public StringArrayIndexer(String[] sections,boolean isJoz,List<ChapterIndex> chaptersIndex)
    {

        super(createSectionsFromStrings(sections,isJoz,chaptersIndex));
    }

    /**
     * Groups quarter names by chapter number, keeping the order they have in chaptersIndex.
     */
    private static SimpleSection[] createSectionsFromStrings(final String[] sections,boolean isJoz,List<ChapterIndex> chaptersIndex)
    {
    	// Create a map to hold the quarters of each chapter
		Map<String, ArrayList<String>> chaptersMap = new HashMap<String, ArrayList<String>>();
		// Create a set to hold distinct chapter numbers
		Set<Integer> chaptersSet = new TreeSet<Integer>();
		
		for (ChapterIndex chapterIndex : chaptersIndex) {
			ArrayList<String> chapterQuarters = chaptersMap.get(""+chapterIndex.getChapter().getChapterNo());
			if (chapterQuarters == null) {
				chapterQuarters = new ArrayList<String>();
				chaptersMap.put(""+chapterIndex.getChapter().getChapterNo(), chapterQuarters);
			}
			chapterQuarters.add(chapterIndex.getQuarter().getName());

			
			// Add the chapter number to the set
			chaptersSet.add(chapterIndex.getChapter().getChapterNo());
			
		}
		
		SimpleSection[] chapters = new SimpleSection[chaptersSet.size()];
        int c = 0;
        // Sections follow the chapter numbers in numeric order, each named by its chapter number
        // and holding that chapter's quarters, so chapters 1, 2, 30 give sections "1", "2", "30".
        for(Integer surah : chaptersSet) {
            ArrayList<String> quarters = chaptersMap.get(""+surah);
            
            SimpleSection chapter = new AlphaBetSection(quarters);
            chapter.setName(""+surah);
            chapters[c++] = chapter;
        }
        return chapters;
    }

    /**
     * One section per chapter. Item i is the i-th quarter name of that chapter.
     */
    public static class AlphaBetSection extends SimpleSection
    {

        private AlphaBetSection(final ArrayList<String> str1s)
        {
            this.str1s = str1s;
        }

        private final ArrayList<String> str1s;

        @Override
        public String getItem(final int i)
        {
            return str1s.get(i);
        }

        @Override
        public int getItemsCount()
        {

            return str1s.size();
        }
    }
}
