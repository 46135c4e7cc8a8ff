#!/usr/bin/env python3
"""Make AAPT2-era AAR res/ digestible for Debian's aapt (v1): <id name=x/> -> <item type="id">,
inline and drop <macro>s, drop repeated <attr> inside one <declare-styleable>."""
import re, sys, pathlib
# resource folders for API 30 and later need framework resources that Debian's framework-res.apk (API 29) lacks
import shutil
for d in [d for root in sys.argv[1:] for d in pathlib.Path(root).glob('*/res/*-v*')]:
    m = re.search(r'-v(\d+)$', d.name)
    if m and int(m.group(1)) > 29: shutil.rmtree(d)
files = [f for root in sys.argv[1:] for f in pathlib.Path(root).rglob('res/*/*.xml')]
macros = {}
for f in files:
    if f.parent.name.startswith('values'):
        for n, v in re.findall(r'<macro\b[^>]*\bname="([^"]*)"[^>]*>(.*?)</macro>', f.read_text(encoding='utf-8'), flags=re.S):
            macros[n] = v.strip()
def inline(v, depth=0):
    return re.sub(r'@macro/([\w.]+)', lambda m: inline(macros.get(m.group(1), m.group(0)), depth+1) if depth < 10 else m.group(0), v)
for f in files:
    s = f.read_text(encoding='utf-8'); o = s
    s = inline(s)
    # Debian's framework-res.apk (API 29), aapt's -I, lacks attributes added later: drop their uses
    s = re.sub(r'<attr name="android:lStar"[^>]*/>|\sandroid:lStar="[^"]*"', '', s)
    if not f.parent.name.startswith('values'):   # aapt2 accepts @id/x before x is declared, aapt v1 does not
        s = re.sub(r'"@id/', '"@+id/', s)
    if f.parent.name.startswith('values'):
        s = re.sub(r'<id name="([^"]*)"\s*/>', r'<item type="id" name="\1"/>', s)
        s = re.sub(r'<macro\b[^>]*/>|<macro\b[^>]*>.*?</macro>', '', s, flags=re.S)
        def dedupe(m):
            seen = set()
            def one(a):
                if a.group(1) in seen: return ''
                seen.add(a.group(1)); return a.group(0)
            return re.sub(r'<attr\b[^>]*\bname="([^"]*)"[^>]*?(?:/>|>.*?</attr>)', one, m.group(0), flags=re.S)
        s = re.sub(r'<declare-styleable\b.*?</declare-styleable>', dedupe, s, flags=re.S)
        s = re.sub(r'<dimen name="([^"]*)">([\d.]+%p?)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', s)
        # a library may not give a framework attr a format
        s = re.sub(r'(<attr\b[^>]*?)\sformat="[^"]*"([^>]*\bname="android:)', r'\1\2', s)
        s = re.sub(r'(<attr\b[^>]*\bname="android:[^"]*")\s+format="[^"]*"', r'\1', s)
    if s != o: f.write_text(s, encoding='utf-8')
