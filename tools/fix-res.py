#!/usr/bin/env python3
"""Rewrite AAR res/ trees (copied under target/aar-res) so Debian's aapt v1 + API-29 framework-res.apk accept them:
 - <id name=x/> (aapt2 shorthand)         -> <item type="id" name=x/>
 - <macro name=m>v</macro> (aapt2 only)    -> removed, and every @macro/m reference replaced by v
 - duplicate <attr> inside one <declare-styleable> -> dropped
 - attributes unknown to API 29 (android:lStar, ...) -> the <item>/XML attribute using them is dropped"""
import os, re, sys
root = sys.argv[1]
# NAME=0xID pairs: framework attrs newer than API 29 (ids from android-all's android.R$attr, e.g. lStar=0x01010647)
UNKNOWN_IDS = dict(x.split('=') for x in sys.argv[2].split(',')) if len(sys.argv) > 2 and sys.argv[2] else {}
UNKNOWN = list(UNKNOWN_IDS)
stripped = {}  # styleable -> {attr: id}; fix-r.py puts them back into the generated R.java files
import shutil
MAXAPI = int(os.environ.get('AAPT_MAX_API', '29'))
for lib in os.listdir(root):           # qualifier dirs for API > framework-res.apk's level can't resolve
    for d in os.listdir(os.path.join(root, lib)):
        m = re.search(r'-v(\d+)$', d)
        if m and int(m.group(1)) > MAXAPI: shutil.rmtree(os.path.join(root, lib, d))
files = [os.path.join(d, f) for d, _, fs in os.walk(root) for f in fs if f.endswith('.xml')]
macros = {}
MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>\s*', re.S)
for p in files:
    if '/values' in p:
        s = open(p, encoding='utf-8').read()
        for m in MACRO.finditer(s): macros[m.group(1)] = m.group(2).strip()
changed = 0
for p in files:
    s0 = s = open(p, encoding='utf-8').read()
    if '/values' in p:
        s = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
        s = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', s)
        s = MACRO.sub('', s)
        # aapt v1 rejects percentages in <dimen>
        s = re.sub(r'<dimen\s+name="([^"]+)"\s*>\s*([0-9.]+%)\s*</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', s)
        def dedupe(m):
            name = re.search(r'<declare-styleable\s+name="([^"]+)"', m.group(0)).group(1)
            for u in UNKNOWN:
                if re.search(r'<attr\s+name="android:%s"' % u, m.group(0)):
                    stripped.setdefault(name, {})[u] = UNKNOWN_IDS[u]
            seen = set(); out = []
            for line in m.group(0).split('\n'):
                a = re.search(r'<attr\s+name="([^"]+)"\s*/>', line)
                if a:
                    if a.group(1) in seen: continue
                    seen.add(a.group(1))
                out.append(line)
            return '\n'.join(out)
        s = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', dedupe, s, flags=re.S)
        # re-declaring the format of a framework attr is an error for aapt v1
        s = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"', r'<attr name="\1"', s)
        s = re.sub(r'<attr\s+name="(android:[^"]+)"\s+format="[^"]*"', r'<attr name="\1"', s)
        for u in UNKNOWN:
            s = re.sub(r'<item\s+name="android:%s"[^>]*>.*?</item>\s*' % u, '', s, flags=re.S)
            s = re.sub(r'<attr\s+name="android:%s"\s*/>\s*' % u, '', s)
    else:  # aapt v1 has no forward references to ids: make every @id/ reference also declare it
        s = s.replace('"@id/', '"@+id/')
    for u in UNKNOWN:
        s = re.sub(r'\s+android:%s="[^"]*"' % u, '', s)
    if macros and '@macro/' in s:
        s = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), s)
    if s != s0:
        open(p, 'w', encoding='utf-8').write(s); changed += 1
import json
json.dump(stripped, open(os.path.join(os.path.dirname(os.path.abspath(root)), 'stripped-styleables.json'), 'w'))
print(f'fix-res: {changed} files rewritten, {len(macros)} macros expanded, unknown attrs stripped: {UNKNOWN}')
